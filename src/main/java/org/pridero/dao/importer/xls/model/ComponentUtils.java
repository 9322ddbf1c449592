/*
 * Builds a Guava predicate that matches a component whose UUID equals the one UUIDMap returns for
 * the trimmed code string. The code is looked up again on every test.
 */
package org.pridero.dao.importer.xls.model;

import com.google.common.base.Predicate;

import org.pridero.dao.model.Component;
import org.pridero.model.UUIDMap;

public class ComponentUtils
{

    public static < T extends Component > Predicate< T > componentCode( final String code )
    {
	return new Predicate< T >()
	{

	    @Override
	    public boolean apply( T component )
	    {
		return component.getUuid().equals( UUIDMap.getUUID( code.trim() ) );
	    }
	};
    }
}

/*
 * Copies the identifying fields shared by components from a sheet into a given component, then
 * delegates metadata to the supplied MetadataImporter. The component is mutated in place.
 */
package org.pridero.dao.importer.xls.model;

import java.beans.ConstructorProperties;
import java.util.UUID;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.model.Component;
import org.pridero.model.UUIDMap;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.InputImporter;

public class DefaultComponentImporter implements InputImporter< Sheet >
{

    private final Component component;
    private final MetadataImporter metadataImporter;

    @ConstructorProperties( { "component", "metadataImporter" } )
    public DefaultComponentImporter( Component component, MetadataImporter metadataImporter )
    {
	this.component = component;
	this.metadataImporter = metadataImporter;
    }

    @Override
    public void importFrom( Sheet sheet )
    {
	// Registers the code in I2 with the UUID parsed from B1 and stores whatever UUIDMap.put
	// returns. This registration is what lets ComponentUtils.componentCode later find the
	// component by code. UUID.fromString throws IllegalArgumentException if B1 is not a UUID
	// string.
	component.setUuid( UUIDMap.put(
		XlsUtils.cellToString( sheet, "I2" ),
		UUID.fromString( XlsUtils.cellToString( sheet, "B1" ) ) ) );
	// F10 is applied after D2, so when both cells are filled F10's name wins. When neither is
	// filled, the existing name is kept.
	importNameIfPresent( sheet, "D2" );
	importNameIfPresent( sheet, "F10" );
	component.setMetadata( metadataImporter.importFrom( sheet ) );
    }

    private void importNameIfPresent( Sheet sheet, String cell )
    {
	if ( !XlsUtils.cellEmpty( sheet, cell ) )
	{
	    component.setName( XlsUtils.cellToString( sheet, cell ) );
	}
    }
}

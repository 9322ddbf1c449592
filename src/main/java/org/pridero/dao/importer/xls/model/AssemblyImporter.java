/*
 * Fills an assembly supplied by the caller from one sheet. It reads the shared component fields
 * and metadata first, then sets the unit, then reads the element rows starting from a fixed area.
 * The static helper builds an importer and runs it once. The instance mutates and returns the same
 * assembly object it was given, so every call overwrites that object's fields.
 */
package org.pridero.dao.importer.xls.model;

import java.beans.ConstructorProperties;

import javax.measure.unit.Unit;

import org.pridero.dao.model.Assembly;
import org.pridero.dao.model.AssemblyElement;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

public class AssemblyImporter< E extends AssemblyElement< ? >, T extends Assembly< E > > implements
	Importer< Sheet, T >
{

    public static < E extends AssemblyElement< ? >, T extends Assembly< E > > T assemblyImporter( Sheet sheet,
	    T component, MetadataImporter metadataImporter, AssemblyElementImporter< E > elementImporter, Unit< ? > unit )
    {
	return new AssemblyImporter< E, T >(component, metadataImporter, elementImporter, unit)
		.importFrom( sheet );
    }

    private final T assembly;
    private final AssemblyElementImporter< E > elementImporter;
    private final MetadataImporter metadataImporter;
    private final Unit< ? > unit;

    @ConstructorProperties({ "assembly", "metadataImporter", "elementImporter", "unit" })
    public AssemblyImporter( T assembly, MetadataImporter metadataImporter,
	    AssemblyElementImporter< E > elementImporter, Unit< ? > unit )
    {
	this.assembly = assembly;
	this.metadataImporter = metadataImporter;
	this.elementImporter = elementImporter;
	this.unit = unit;
    }

    @Override
    public T importFrom( Sheet sheet )
    {
	new DefaultComponentImporter( assembly, metadataImporter ).importFrom( sheet );
	assembly.setUnit( unit );
	// Element rows start at E20:G20, which does not begin in column A, so each row's comment is
	// read from F and its count from G. The result is a lazy Guava transform view, so the element
	// importer runs when the elements are iterated.
	assembly.setElements( ImporterUtils.importElements( sheet, "E20:G20", elementImporter ) );
	return assembly;
    }
}

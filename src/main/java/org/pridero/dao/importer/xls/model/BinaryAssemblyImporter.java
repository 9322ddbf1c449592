/*
 * Fills a two-part assembly supplied by the caller from one sheet. It reads the component fields
 * and metadata, then sets the unit, then reads two blocks of element rows. The second block's
 * position depends on how many first elements were read. The static helper constructs and runs an
 * importer in one call. The assembly passed in is mutated and returned.
 */
package org.pridero.dao.importer.xls.model;

import java.beans.ConstructorProperties;

import javax.measure.unit.Unit;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.model.AssemblyElement;
import org.pridero.dao.model.BinaryAssembly;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

public class BinaryAssemblyImporter< E1 extends AssemblyElement< ? >, E2 extends AssemblyElement< ? >, T extends BinaryAssembly< E1, E2 > >
	implements Importer< Sheet, T >
{

    public static < E1 extends AssemblyElement< ? >, E2 extends AssemblyElement< ? >, T extends BinaryAssembly< E1, E2 > > T binaryAssemblyImporter(
	    Sheet sheet, T component, MetadataImporter metadataImporter,
	    AssemblyElementImporter< E1 > firstElementImporter,
	    AssemblyElementImporter< E2 > secondElementImporter, Unit< ? > unit )
    {
	return new BinaryAssemblyImporter< E1, E2, T >(component, metadataImporter,
		firstElementImporter, secondElementImporter, unit).importFrom( sheet );
    }

    private final T assembly;
    private final AssemblyElementImporter< E1 > firstElementImporter;
    private final MetadataImporter metadataImporter;
    private final AssemblyElementImporter< E2 > secondElementImporter;
    private final Unit< ? > unit;

    @ConstructorProperties({ "assembly", "metadataImporter", "firstElementImporter",
	    "secondElementImporter", "unit" })
    public BinaryAssemblyImporter( T assembly, MetadataImporter metadataImporter,
	    AssemblyElementImporter< E1 > firstElementImporter,
	    AssemblyElementImporter< E2 > secondElementImporter, Unit< ? > unit )
    {
	this.assembly = assembly;
	this.metadataImporter = metadataImporter;
	this.firstElementImporter = firstElementImporter;
	this.secondElementImporter = secondElementImporter;
	this.unit = unit;
    }

    @Override
    public T importFrom( Sheet sheet )
    {
	new DefaultComponentImporter( assembly, metadataImporter ).importFrom( sheet );
	assembly.setUnit( unit );
	// A20:H20 begins in column A, so ImporterUtils reads each row's comment from its last cell
	// (H20) and its count five columns right of A (F20), unlike the E-based areas.
	assembly.setFirstElements( ImporterUtils.importElements( sheet, "A20:H20",
		firstElementImporter ) );
	// The second block starts from E25:G25 offset by getFirstElementSize() through
	// XlsUtils.addRowArea. setFirstElements must therefore run before this line, or the offset
	// would not reflect the first block.
	assembly.setSecondElements( ImporterUtils.importElements( sheet,
		XlsUtils.addRowArea( "E25:G25", assembly.getFirstElementSize() ),
		secondElementImporter ) );
	return assembly;
    }
}

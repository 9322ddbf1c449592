/*
 * Fills a three-part assembly supplied by the caller from one sheet. It reads the component fields
 * and metadata, then sets the unit, then reads the first and third element blocks. No importer is
 * taken for the second element type, and only the first and third blocks are read here. The third
 * block's position depends on how many first elements were read. The assembly passed in is mutated
 * and returned.
 */
package org.pridero.dao.importer.xls.model;

import java.beans.ConstructorProperties;

import javax.measure.unit.Unit;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.model.AssemblyElement;
import org.pridero.dao.model.TernaryAssembly;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

public class TernaryAssemblyImporter< E1 extends AssemblyElement< ? >, E2 extends AssemblyElement< ? >, E3 extends AssemblyElement< ? >, T extends TernaryAssembly< E1, E2, E3 > >
	implements Importer< Sheet, T >
{

    /**
     * E2 is fixed only by T's type, because no second-element importer is passed.
     */
    public static < E1 extends AssemblyElement< ? >, E2 extends AssemblyElement< ? >, E3 extends AssemblyElement< ? >, T extends TernaryAssembly< E1, E2, E3 > > T importTernaryAssembly(
	    Sheet sheet, T component, MetadataImporter metadataImporter,
	    AssemblyElementImporter< E1 > firstElementImporter,
	    AssemblyElementImporter< E3 > thirdElementImporter, Unit< ? > unit )
    {
	return new TernaryAssemblyImporter< E1, E2, E3, T >(component, metadataImporter,
		firstElementImporter, thirdElementImporter, unit).importFrom( sheet );
    }

    private final T assembly;
    private final AssemblyElementImporter< E1 > firstElementImporter;
    private final MetadataImporter metadataImporter;
    private final AssemblyElementImporter< E3 > thirdElementImporter;
    private final Unit< ? > unit;

    @ConstructorProperties( { "assembly", "metadataImporter", "firstElementImporter",
	    "thirdElementImporter", "unit" } )
    public TernaryAssemblyImporter( T assembly, MetadataImporter metadataImporter,
	    AssemblyElementImporter< E1 > firstElementImporter,
	    AssemblyElementImporter< E3 > thirdElementImporter, Unit< ? > unit )
    {
	this.assembly = assembly;
	this.metadataImporter = metadataImporter;
	this.firstElementImporter = firstElementImporter;
	this.thirdElementImporter = thirdElementImporter;
	this.unit = unit;
    }

    @Override
    public T importFrom( Sheet sheet )
    {
	new DefaultComponentImporter( assembly, metadataImporter ).importFrom( sheet );
	assembly.setUnit( unit );
	// A20:H20 begins in column A, so comments come from column H and counts from column F.
	assembly.setFirstElements( ImporterUtils.importElements( sheet, "A20:H20",
		firstElementImporter ) );
	// Starts from E25:G25 offset by getFirstElementSize(), so the first elements must be set
	// before this line. This matches BinaryAssemblyImporter's second block.
	assembly.setThirdElements( ImporterUtils.importElements( sheet,
		XlsUtils.addRowArea( "E25:G25", assembly.getFirstElementSize() ),
		thirdElementImporter ) );
	return assembly;
    }
}

/*
 * Shared helpers that turn workbook content into lazy Guava iterables: element rows of a sheet,
 * every sheet of a workbook, every file in a resource directory as a workbook, or sheets paired
 * with a companion workbook named after them. Most helpers wrap an Importer in a Guava Function
 * and transform an iterable, so the actual import runs each time the result is iterated. Row
 * filtering drops areas whose first cell says Négligé or whose count cell is empty.
 */
package org.pridero.dao.importer.xls.model;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import edu.rice.cs.plt.tuple.Pair;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import org.pridero.dao.importer.xls.XlsUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.bitbucket.dollar.Dollar;
import org.util.io.Importer;
import org.util.lang.ClassLoaderUtils;

public class ImporterUtils
{

    /**
     * Areas starting in column A keep the comment in their last cell, so A20:H20 gives H20. Other
     * areas keep it just right of the first cell, so E20:G20 gives F20.
     */
    public static CellReference commentArea( AreaReference area )
    {
	return firstColl( area ) ? area.getLastCell() : XlsUtils.incrementColumnCell( area
		.getFirstCell() );
    }

    /**
     * Areas starting in column A hold the count five columns right of the first cell, so A20 gives
     * F20. Other areas hold it in their last cell, so E20:G20 gives G20.
     */
    public static CellReference countArea( AreaReference area )
    {
	return firstColl( area ) ? XlsUtils.addColumnCell( area.getFirstCell(),
		5 ) : area.getLastCell();
    }

    /**
     * Matches areas whose count cell reads as an empty string. presentArea uses this to drop such
     * rows.
     */
    private static Predicate< AreaReference > emptyCount( final Sheet sheet )
    {
	return new Predicate< AreaReference >()
	{

	    @Override
	    public boolean apply( AreaReference area )
	    {
		return XlsUtils.cellToString( sheet, countArea( area ) ).isEmpty();
	    }
	};
    }

    /**
     * Column index 0 is column A, which selects the alternate comment and count layout.
     */
    private static boolean firstColl( AreaReference area )
    {
	return area.getFirstCell().getCol() == 0;
    }

    /**
     * Wraps the function in an anonymous Importer and applies it. The result is a lazy
     * Iterables.transform view, so the function runs again on every iteration.
     */
    private static < F, T > Iterable< T > importAll( Iterable< F > from,
	    final Function< F, T > function )
    {
	return new Importer< Iterable< F >, Iterable< T > >()
	{

	    @Override
	    public Iterable< T > importFrom( Iterable< F > fromIterable )
	    {
		return Iterables.transform( fromIterable, function );
	    }
	}.importFrom( from );
    }

    /**
     * Every entry listed in the directory, files and subdirectories alike, is passed to the
     * function.
     */
    private static < T > Iterable< T > importAllFiles( File path, Function< File, T > function )
    {
	return importAll( Dollar.$( path.listFiles() ), function );
    }

    /**
     * Resolves path as a system class-path resource and opens each entry in it as a workbook.
     * URISyntaxException comes from that resolution.
     */
    public static < T > Iterable< T > importAllFiles( String path,
	    Importer< Workbook, T > importer ) throws URISyntaxException
    {
	return importAllFiles( ClassLoaderUtils.systemResource( path ),
		workbookImporter( importer ) );
    }

    /**
     * For each sheet, opens workbookPath/<sheet name>.xlsx and passes the pair to the importer.
     * Because the view is lazy, the companion workbook is opened again on each iteration.
     */
    public static < T > Iterable< T > importAllPairsSheetWorkbook( Iterable< Sheet > sheets,
	    String workbookPath, Importer< Pair< Sheet, Workbook >, T > importer )
    {
	return importAll( sheets, sheetWorkbookImporter( workbookPath, importer ) );
    }

    /**
     * Only sheets accepted by the predicate are paired and imported.
     */
    public static < T > Iterable< T > importAllPairsSheetWorkbook( String path,
	    Predicate< Sheet > predicate, String workbookPath,
	    Importer< Pair< Sheet, Workbook >, T > importer ) throws InvalidFormatException,
	    IOException
    {
	return importAllPairsSheetWorkbook(
		XlsUtils.sheetIterable( XlsUtils.workbook( path ), predicate ), workbookPath, importer );
    }

    public static < T > Iterable< T > importAllPairsSheetWorkbook( String path,
	    String workbookPath, Importer< Pair< Sheet, Workbook >, T > importer )
	    throws InvalidFormatException, IOException
    {
	return importAllPairsSheetWorkbook(
		XlsUtils.sheetIterable( XlsUtils.workbook( path ) ), workbookPath, importer );
    }

    /**
     * XlsUtils.workbook is called once at call time, so its checked exceptions surface here. The
     * per-sheet imports run lazily.
     */
    public static < T > Iterable< T > importAllSheets( String path, Importer< Sheet, T > importer )
	    throws InvalidFormatException, IOException
    {
	return importAll( XlsUtils.sheetIterable( XlsUtils.workbook( path ) ), sheetImporter( importer ) );
    }

    private static < T > Function< AreaReference, T > importElement(
	    final AssemblyElementImporter< T > elementImporter )
    {
	return new Function< AreaReference, T >()
	{

	    @Override
	    public T apply( AreaReference area )
	    {
		return elementImporter.importFrom( area );
	    }
	};
    }

    /**
     * By default, rows marked Négligé and rows with an empty count are skipped.
     */
    public static < T > Iterable< T > importElements( Sheet sheet, AreaReference area,
	    AssemblyElementImporter< T > elementImporter )
    {
	return importElements( sheet, area, presentArea( sheet ), elementImporter );
    }

    /**
     * The steps are present areas, then the predicate filter, then the per-area element import.
     * All are lazy, so the predicate and the importer run only while iterating.
     */
    public static < T > Iterable< T > importElements( Sheet sheet, AreaReference area,
	    Predicate< AreaReference > predicate, AssemblyElementImporter< T > elementImporter )
    {
	return Iterables.transform(
		Iterables.filter( XlsUtils.presentAreas( sheet, area ), predicate ),
		importElement( elementImporter ) );
    }

    public static < T > Iterable< T > importElements( Sheet sheet, String area,
	    AssemblyElementImporter< T > elementImporter )
    {
	// The area string is parsed with Excel 97 limits on rows and columns.
	return importElements( sheet, new AreaReference( area, SpreadsheetVersion.EXCEL97 ),
		elementImporter );
    }

    public static < T > Iterable< T > importElements( Sheet sheet, String area,
	    Predicate< AreaReference > predicate, AssemblyElementImporter< T > elementImporter )
    {
	return importElements( sheet, new AreaReference( area, SpreadsheetVersion.EXCEL97 ),
		predicate, elementImporter );
    }

    private static Predicate< AreaReference > neglectedArea( final Sheet sheet )
    {
	return new Predicate< AreaReference >()
	{

	    @Override
	    public boolean apply( AreaReference area )
	    {
		// Only a first cell reading exactly Négligé matches: the comparison is case-sensitive and
		// the cell text is not trimmed.
		return XlsUtils.cellToString( sheet, area.getFirstCell() ).equals( "Négligé" );
	    }
	};
    }

    private static Predicate< AreaReference > presentArea( Sheet sheet )
    {
	// A row is kept only when it is neither neglected nor missing a count.
	return Predicates.not( Predicates.or( neglectedArea( sheet ), emptyCount( sheet ) ) );
    }

    private static < T > Function< Sheet, T > sheetImporter( final Importer< Sheet, T > importer )
    {
	return new Function< Sheet, T >()
	{

	    @Override
	    public T apply( Sheet sheet )
	    {
		return importer.importFrom( sheet );
	    }
	};
    }

    private static < T > Function< Sheet, T > sheetWorkbookImporter( final String workbookPath,
	    final Importer< Pair< Sheet, Workbook >, T > importer )
    {
	return new Function< Sheet, T >()
	{

	    @Override
	    public T apply( Sheet sheet )
	    {
		// Any failure, including checked exceptions from opening the workbook, reaches the caller
		// unchanged even though apply declares none. The return null below is never reached
		// because rethrow always throws.
		try
		{
		    return importer.importFrom( Pair.make(
			    sheet,
			    XlsUtils.workbook( String.format( "%s/%s.xlsx", workbookPath, sheet
				    .getSheetName() ) ) ) );
		}
		catch ( Throwable ex )
		{
		    rethrow( ex );
		}
		return null;
	    }

	    // Rethrows checked exceptions without declaring them
	    @SuppressWarnings( "unchecked" )
	    private < T extends Throwable > RuntimeException rethrow( Throwable thrown ) throws T
	    {
		throw ( ( T ) thrown );
	    }
	};
    }

    /**
     * Opens each file as a workbook and applies the importer. Failures propagate unwrapped, as in
     * sheetWorkbookImporter.
     */
    private static < T > Function< File, T > workbookImporter( final Importer< Workbook, T > importer )
    {
	return new Function< File, T >()
	{

	    @Override
	    public T apply( File file )
	    {
		try
		{
		    return importer.importFrom( XlsUtils.workbook( file ) );
		}
		catch ( Throwable ex )
		{
		    rethrow( ex );
		}
		return null;
	    }

	    // Rethrows checked exceptions without declaring them
	    @SuppressWarnings( "unchecked" )
	    private < T extends Throwable > RuntimeException rethrow( Throwable thrown ) throws T
	    {
		throw ( ( T ) thrown );
	    }
	};
    }
}

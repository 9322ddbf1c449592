/*
 * Reads three stacked blocks of text rows from a sheet into EcoinventMetadata: Ecoinvent sources
 * from B8:F8, then transports, then end-of-life entries. Each block starts from the previous
 * block's start, offset by that block's row count plus a gap. Each setter must therefore run
 * before the size getter that positions the next block.
 */
package org.pridero.dao.importer.xls.model;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.dao.importer.xls.XlsUtils;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;

public class EcoinventMetadataImporter implements MetadataImporter
{

    /**
     * Added to a block's size to find the next block. For example, 3 source rows give the
     * transport block an offset of 3 + 4 = 7 rows from B8:F8.
     */
    private static final int INTER_AREA = 4;

    private Function< AreaReference, String > areaToString( final Sheet sheet )
    {
	return new Function< AreaReference, String >()
	{

	    @Override
	    public String apply( AreaReference area )
	    {
		return XlsUtils.concatArea( sheet, area );
	    }

	};
    }

    private Iterable< String > importArea( final Sheet sheet, AreaReference area )
    {
	// Each present row area is concatenated into one string, giving one line per row.
	return Iterables
		.transform( XlsUtils.presentAreas( sheet, area ), areaToString( sheet ) );
    }

    @Override
    public EcoinventMetadata importFrom( Sheet sheet )
    {
	EcoinventMetadata ecoinventMetadata = new EcoinventMetadata();
	AreaReference startEcoinventArea = new AreaReference( "B8:F8",
		SpreadsheetVersion.EXCEL97 );
	ecoinventMetadata.setEcoinvents( importArea( sheet, startEcoinventArea ) );
	AreaReference startTransportArea = XlsUtils.addRowArea( startEcoinventArea,
		ecoinventMetadata.getEcoinventSize() + INTER_AREA );
	ecoinventMetadata.setTransports( importArea( sheet, startTransportArea ) );
	AreaReference startEndOfLifeArea = XlsUtils.addRowArea( startTransportArea,
		ecoinventMetadata.getTransportSize() + INTER_AREA );
	ecoinventMetadata.setEndOfLifes( importArea( sheet, startEndOfLifeArea ) );
	return ecoinventMetadata;
    }
}

/*
 * Reads machine metadata from fixed cells of one sheet. The function text comes from F12, the
 * additional text from F13 and the consumption from B30:E30. The EcoInvent lines come from the
 * areas XlsUtils.presentAreas yields from B19:E19, each joined and suffixed with "kg".
 */
package org.ixnora.dao.importer.xls.model.network.civil_engineering;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.MetadataImporter;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;

public class MachineMetadataImporter implements MetadataImporter {

	/**
	 * The suffix is appended with no space, right after the joined text.
	 */
	private Function<AreaReference, String> areaToString(final Sheet sheet) {
		return new Function<AreaReference, String>() {
			@Override
			public String apply(AreaReference area) {
				return XlsUtils.concatArea(sheet, area) + "kg";
			}
		};				
	}
	
	/**
	 * Iterables.transform gives a lazy view. The cells are actually read when setEcoinvents copies
	 * it.
	 */
	private Iterable<String> importArea(Sheet sheet, AreaReference startEcoinventArea) {
		return
				Iterables.transform(XlsUtils.presentAreas(sheet, startEcoinventArea), areaToString(sheet));
	}
	
	@Override
	public MachineMetadata importFrom(Sheet sheet) {
		MachineMetadata machineMetadata =
				new MachineMetadata();
		machineMetadata.setFunction(
				XlsUtils.cellToString(sheet, XlsUtils.cell(sheet, "F12")));
		// The start area is resolved with EXCEL97 sheet limits.
		AreaReference startEcoinventArea = new AreaReference("B19:E19", SpreadsheetVersion.EXCEL97);
		machineMetadata.setEcoinvents(importArea(sheet, startEcoinventArea));
		machineMetadata.setConsumption(
				XlsUtils.concatArea(sheet, "B30:E30"));
		machineMetadata.setAdditional(XlsUtils.cellToString(sheet, XlsUtils.cell(sheet, "F13")));
		return machineMetadata;
	}
	
}

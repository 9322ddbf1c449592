/*
 * A predicate that is true for every sheet except the one at index 0 of its workbook.
 */
package org.ixnora.dao.importer.xls.model.network.civil_engineering;

import com.google.common.base.Predicate;

import org.apache.poi.ss.usermodel.Sheet;

public class RemoveDieselSheet implements Predicate<Sheet> {

	@Override
	public boolean apply(Sheet sheet) {
		return sheet.getWorkbook().getSheetIndex(sheet) != 0;
	}

}

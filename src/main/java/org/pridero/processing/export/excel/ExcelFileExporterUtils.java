package org.pridero.processing.export.excel;

import com.google.common.base.Function;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

public class ExcelFileExporterUtils {

    /**
     * Write lcia's values for a given lcia contribution.
     *
     * @param sheet        Sheet to write data
     * @param method       Lcia's method
     * @param lcia         Data to write
     * @param converter    Converter
     * @param rowNumber    Row where data are inserted
     * @param columnNumber Column number
     * @param <T>          Type of values contained in lcia
     */
    private static <T> void writeLcia(Sheet sheet, Method method, Lcia<T> lcia, Function<T, Double> converter, int rowNumber, int columnNumber) {
        // Walks impacts in the same order as writeMethod, so each value lands on the row holding
        // its impact's name.
        for (Impact<?> impact : method.getImpacts()) {
            // The row must already exist; getRow returns null for a missing row and the next line
            // would throw.
            Row row = sheet.getRow(rowNumber++);
            Cell cell = row.createCell(columnNumber);
            // The Double is unboxed for the numeric overload, so a null from the converter throws.
            cell.setCellValue(converter.apply(lcia.get(impact)));
        }
    }

    /**
     * Write lcia's values for a given lcia contribution.
     *
     * @param sheet           Sheet to write data
     * @param lciaContribution Lcia to write
     * @param converter        Converter
     * @param rowNumber        Row where data are inserted
     * @param columnNumber     Column number
     * @param <T>              Type of values contained in lcia
     */
    public static <T> void writeLciaContribution(Sheet sheet, LciaContribution<T> lciaContribution, Function<T, Double> converter, int rowNumber, int columnNumber) {
        // Expects the row created by the caller; a missing row makes createCell throw.
        Row row = sheet.getRow(rowNumber);
        Cell cell = row.createCell(columnNumber);
        cell.setCellValue(lciaContribution.getName());
        // Values start one row below the contribution name, which is the first impact row.
        writeLcia(sheet, lciaContribution.getMethod(), lciaContribution.getLcia(), converter, rowNumber + 1, columnNumber);
        // Sized after the values are written so the width covers them too.
        sheet.autoSizeColumn(columnNumber);
    }

    /**
     * Write method's information to the sheet.
     *
     * @param sheet          Sheet to write method's information
     * @param method         Method to write
     * @param rowNumber      Row number where begin to write
     * @param nameColumnNumber Column where impact's name is written
     * @param unitColumNumber  Column where impact's unit is written
     */
    public static void writeMethod(Sheet sheet, Method method, int rowNumber, int nameColumnNumber, int unitColumNumber) {
        for (Impact<?> impact : method.getImpacts()) {
            // Creates the rows that writeLciaContribution later fills, so this must run first.
            Row row = sheet.createRow(rowNumber++);
            Cell nameCell = row.createCell(nameColumnNumber);
            nameCell.setCellValue(impact.getName());
            Cell unitCell = row.createCell(unitColumNumber);
            unitCell.setCellValue(impact.getUnit());
        }
        // Sized once after all impacts are written.
        sheet.autoSizeColumn(nameColumnNumber);
        sheet.autoSizeColumn(unitColumNumber);
    }

    /**
     * Write contribution's name in sheet.
     *
     * @param sheet             Sheet where contribution's contribution will be written
     * @param name              Name to write
     * @param rowNumber         Row number to add's name
     * @param firstColumnNumber Name begin at this column
     * @param lastColumnNumber  Name ends at this column
     */
    public static void writeName(Sheet sheet, String name, int rowNumber, int firstColumnNumber, int lastColumnNumber) {
        Row row = sheet.getRow(rowNumber);
        Cell cell = row.createCell(firstColumnNumber);
        cell.setCellValue(name);
        // Both column bounds are inclusive, so the title spans lastColumnNumber -
        // firstColumnNumber + 1 cells.
        sheet.addMergedRegion(new CellRangeAddress(rowNumber, rowNumber, firstColumnNumber, lastColumnNumber));
    }
}

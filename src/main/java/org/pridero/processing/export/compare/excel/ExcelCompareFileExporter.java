/*
 * Writes an .xls workbook with one sheet per scenario group of each method's comparison, with the
 * group's leaf contributions as value columns converted to doubles by the given function. Each
 * sheet puts the group name merged across row 0 and the leaf names in row 2. From row 3 there is
 * one row per impact of the method, with its name in column 0, values in columns 1 to n and its
 * unit in column n + 1. The file stream is closed whether or not writing succeeds.
 */
package org.pridero.processing.export.compare.excel;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.pridero.model.lcia.Method;
import org.pridero.processing.export.excel.ExcelFileExporterUtils;
import org.pridero.processing.lcia.compare.contribution.LciaCompareContribution;
import org.pridero.processing.lcia.compare.contribution.group.LciaGroupContribution;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.pridero.processing.lcia.contribution.LciaContributionUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.FileExporter;

/**
 * Implementation of @FileExporter that allow export lcia compare contribution.
 *
 * @param <T> Type of values contained in lcia
 * @see org.util.io.FileExporter
 * @see org.pridero.processing.lcia.contribution.LciaContribution
 */
public class ExcelCompareFileExporter<T> implements FileExporter {

    private final Map<Method, LciaCompareContribution<T>> lciaCompareContributions;
    private final Function<T, Double> converter;

    public ExcelCompareFileExporter(Map<Method, LciaCompareContribution<T>> lciaCompareContributions, Function<T, Double> converter) {
        this.lciaCompareContributions = lciaCompareContributions;
        this.converter = converter;
    }

    @Override
    public void exportTo(File to) throws Exception {
        /*
         * Creation of output stream to write excel file to the filesystem
         */
        FileOutputStream fileOut = new FileOutputStream(to);
        try {
            HSSFWorkbook workbook = new HSSFWorkbook();
            /*
             * Browse LCIA contributions across methods.
             */
            for (Map.Entry<Method, LciaCompareContribution<T>> rootLciaCompareContribution : lciaCompareContributions.entrySet()) {
                Method method = rootLciaCompareContribution.getKey();
                /*
                 * Counter of scenario.
                 */
                int scenario = 1;
                /*
                 * Each group contains a lcia containing leaf contributions that will be inserted into a specific worksheet.
                 */
                for (LciaGroupContribution<T> lciaGroupContribution : rootLciaCompareContribution.getValue().getLciaGroupContributions()) {
                    // Numbering restarts at 1 for each method, so the method name keeps sheet
                    // names apart; createSheet rejects a name already in the workbook.
                    Sheet sheet = workbook.createSheet(String.format("Sc\u00e9nario %s - %s", scenario++, method.getName()));
                    // Collected only to count the leaves n, which fixes where the name merge and
                    // the unit column end.
                    List<LciaContribution<T>> leafLciaContributions = ImmutableList.copyOf(LciaContributionUtils.lciaLeafContributions(lciaGroupContribution.getLciaContributions()));
                    sheet.createRow(0);
                    ExcelFileExporterUtils.writeName(sheet, lciaGroupContribution.getName(), 0, 0, leafLciaContributions.size() + 1);
                    // Row 2 must exist for the leaf names, and writeMethod must create rows 3
                    // onward before the loop, since the writers only fetch rows with getRow.
                    sheet.createRow(2);
                    ExcelFileExporterUtils.writeMethod(sheet, method, 3, 0, leafLciaContributions.size() + 1);
                    // Leaves start at column 1, right of the impact names; with 2 leaves they fill
                    // columns 1 and 2 and the units sit in column 3.
                    int columnNumber = 1;
                    for (LciaContribution<T> lciaContribution : LciaContributionUtils.lciaLeafContributions(lciaGroupContribution.getLciaContributions())) {
                        ExcelFileExporterUtils.writeLciaContribution(sheet, lciaContribution, converter, 2, columnNumber++);
                    }
                }
            }

            /*
             * Write data to filesystem
             */
            workbook.write(fileOut);
            fileOut.flush();
        } finally {
            fileOut.close();
        }
    }
}

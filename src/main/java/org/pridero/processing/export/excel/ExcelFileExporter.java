/*
 * Writes an .xls workbook with one sheet per method, named after it, holding that method's leaf
 * contributions as columns of impact values converted to doubles by the given function. Each sheet
 * puts the exporter's name merged across row 0 and the leaf names in row 2. From row 3 there is
 * one row per impact, with its name in column 0 and its unit just after the last value column. The
 * file stream is closed whether or not writing succeeds.
 */
package org.pridero.processing.export.excel;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.pridero.model.lcia.Method;
import org.pridero.processing.lcia.contribution.LciaContribution;
import org.pridero.processing.lcia.contribution.LciaContributionUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.FileExporter;

/**
 * Implementation of @FileExporter that allow export lcia contributions.
 *
 * @param <T> Type of values contained in lcia
 * @see org.util.io.FileExporter
 * @see org.pridero.processing.lcia.contribution.LciaContribution
 */
public class ExcelFileExporter<T> implements FileExporter {

    private final String name;
    private final Map<Method, LciaContribution<T>> lciaContributions;
    private final Function<T, Double> converter;

    public ExcelFileExporter(String name, Map<Method, LciaContribution<T>> lciaContributions, Function<T, Double> converter) {
        this.name = name;
        this.lciaContributions = lciaContributions;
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
            for (Map.Entry<Method, LciaContribution<T>> rootLciaContribution : lciaContributions.entrySet()) {
                Method method = rootLciaContribution.getKey();
                Sheet sheet = workbook.createSheet(method.getName());
                /*
                 * Collect leaf contributions
                 */
                List<LciaContribution<T>> leafLciaContributions = ImmutableList.copyOf(LciaContributionUtils.lciaLeafContributions(rootLciaContribution.getValue()));
                sheet.createRow(0);
                ExcelFileExporterUtils.writeName(sheet, name, 0, 0, leafLciaContributions.size() + 1);
                // Rows 2 and 3 onward are created before any value is written, because the writers
                // fetch rows with getRow instead of creating them.
                sheet.createRow(2);
                ExcelFileExporterUtils.writeMethod(sheet, method, 3, 0, leafLciaContributions.size() + 1);
                // Column 0 holds the impact names, so leaves start at column 1.
                int columnNumber = 1;
                for (LciaContribution<T> lciaContribution : leafLciaContributions) {
                    ExcelFileExporterUtils.writeLciaContribution(sheet, lciaContribution, converter, 2, columnNumber++);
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

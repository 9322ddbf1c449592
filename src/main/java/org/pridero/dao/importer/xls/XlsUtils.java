/*
 * Apache POI helpers that address cells by reference strings or CellReference objects, shift
 * single-row areas, test cells for blankness and turn cell values into text. Row scanning takes a
 * one-row area and moves it down one row at a time until every cell in it is blank. It then
 * iterates the rows from the start up to, but not including, that blank row. Text conversion
 * evaluates formulas and formats numbers through one shared DataFormatter, turning commas into
 * dots. Workbooks are opened as XLSX from a file, a stream or a system class loader resource.
 */
package org.pridero.dao.importer.xls;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import edu.rice.cs.plt.iter.IndexedIterator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.bitbucket.dollar.Dollar;

public class XlsUtils {
	
	/**
	 * Keeps the row and shifts the column, e.g. B3 with add 2 gives D3.
	 */
	public static CellReference addColumnCell(CellReference cell, int add) {
		return cellReference(cell.getRow(),cell.getCol()+add);
	}
	
	/**
	 * Both corners move down by add rows, e.g. A5:C5 with add 2 becomes A7:C7; an area spanning
	 * several rows fails the check with IllegalArgumentException.
	 */
	public static AreaReference addRowArea(AreaReference area,int add) {
		Preconditions.checkArgument(isRowArea(area));
		return new AreaReference(addRowCell(area.getFirstCell(),add),addRowCell(area.getLastCell(),add));
	}
	
	public static AreaReference addRowArea(String area,int add) {
		return addRowArea(
				new AreaReference(area, SpreadsheetVersion.EXCEL97)
				, add);
	}
	
	public static CellReference addRowCell(CellReference cell, int add) {
		return cellReference(cell.getRow()+add,cell.getCol());
	}
	
	public static CellReference addRowCell(String cellRef,int add) {
		return addRowCell(cellReference(cellRef), add);
	}
	
	/**
	 * Sheets return null for rows never written, so a missing row yields a null cell here rather
	 * than an exception.
	 */
	public static Cell cell(Row row,short cellnum){
		return row != null ? row.getCell(cellnum) : null;
	}
	
	public static Cell cell(Sheet sheet,CellReference cell) {
		return cell(sheet.getRow(cell.getRow()),cell.getCol());
	}
	
	public static Cell cell(Sheet sheet, String cellRef) {
		return cell(sheet,cellReference(cellRef));
	}
	
	/**
	 * A null cell, or one whose text is only whitespace, counts as empty.
	 */
	public static boolean cellEmpty(Cell cell) {
		return cell != null ? cell.toString().trim().isEmpty() : true ; 
	}
	
	/**
	 * Binds the sheet so the blank test can drive Iterables.all and Iterables.filter over cell
	 * references.
	 */
	public static Predicate<CellReference> cellEmpty(final Sheet sheet) {
		return new Predicate<CellReference>() {

			@Override
			public boolean apply(CellReference cell) {
				return cellEmpty(cell(sheet, cell));
			}
		};
	}
	
	public static boolean cellEmpty(Sheet sheet,CellReference cell) {
		return cellEmpty(sheet).apply(cell);
	}
	
	public static boolean cellEmpty(Sheet sheet,String cellRef) {
		return cellEmpty(sheet, cellReference(cellRef));
	}
	
	public static Iterable<CellReference> cellIterable(AreaReference area){
		return Dollar.$(area.getAllReferencedCells());
	}
	
	public static CellReference cellReference(int pRow,int pCol){
		return new CellReference(pRow,pCol);
	}
	
	private static CellReference cellReference(String cellRef) {
		return new CellReference(cellRef);
	}
	
	/**
	 * Parses the formatted text, so anything other than a plain integer, such as a value displayed
	 * with a fraction, throws NumberFormatException.
	 */
	public static int cellToInteger(Sheet sheet,CellReference cell){
		return Integer.parseInt(cellToString(sheet, cell));
	}
	
	public static int cellToInteger(Sheet sheet,String cellRef) {
		return cellToInteger(sheet, cellReference(cellRef));
	}
	
	public static Function<CellReference,String> cellToString(final Sheet sheet) {
		return new Function<CellReference, String>(){
			@Override
			public String apply(CellReference cell) {
				return cellToString(sheet,cell(sheet, cell));
			}
		};
	}	
	
	/**
	 * Formula cells are evaluated and numeric cells are formatted as displayed, with commas turned
	 * into dots in both, e.g. 1,5 becomes 1.5. Other types use the cell's toString. The cell must
	 * not be null.
	 */
	public static String cellToString(Sheet sheet,Cell cell) {
		if(isFormulaCell(cell)) {
			return getFormulaValue(sheet, cell);
		} else if(isNumericCell(cell)){
			return numericToString(sheet,cell);
		} else {
			return cell.toString();
		}
	}
	
	public static String cellToString(Sheet sheet,CellReference cell) {
		return cellToString(sheet,cell(sheet, cell));
	}
	
	public static String cellToString(Sheet sheet,String cellRef) {
		return cellToString(sheet, cellReference(cellRef));
	}
	
	/**
	 * Gives a one-column area over the corners' rows, index columns right of topLeft, e.g. A2, C9
	 * and index 1 give B2:B9; bottomRight's column is not used.
	 */
	public static AreaReference columnArea(CellReference topLeft, CellReference bottomRight,int index) {
		return (columnArea(topLeft.getRow(),bottomRight.getRow(),topLeft.getCol() + index));
	}

	private static AreaReference columnArea(int topRow,int bottonRow,int column) {
		return new AreaReference(cellReference(topRow,column), cellReference(bottonRow, column));
	}
	
	public static AreaReference columnArea(String topLeft, String bottomRight, int index) {
		return columnArea(cellReference(topLeft), cellReference(bottomRight), index);
	}
	
	/**
	 * Inclusive and order-independent, e.g. B and D give 3.
	 */
	public static int columnCount(CellReference cell1,CellReference cell2) {
		return Math.abs(cell1.getCol() - cell2.getCol()) + 1 ;
	}
	
	public static int columnCount(String cellRef1, String cellRef2) {
		return columnCount(cellReference(cellRef1), cellReference(cellRef2));
	}

	/**
	 * Blank cells are skipped before joining, e.g. cells a, blank, b give "a - b".
	 */
	public static String concatArea(Sheet pSheet,AreaReference pArea) {
		return Joiner.on(" - ").join(Iterables.transform(presentCells(pSheet, pArea),cellToString(pSheet)));
	}
	
	public static String concatArea(Sheet pSheet, String pAreaRef) {
		return concatArea(pSheet, new AreaReference(pAreaRef,SpreadsheetVersion.EXCEL97));
	}
	
	// Moves the row area down until it reaches the first completely empty row
	public static AreaReference endPresentRowArea(Sheet sheet,AreaReference area) {
		Preconditions.checkArgument(isRowArea(area));
		// Recurses once per filled row; an area that is already blank is returned unchanged.
		return isAreaEmpty(sheet, area) ? area : endPresentRowArea(sheet,incrementRowArea(area));
	}

	public static int getCol(String cellRef){
		return cellReference(cellRef).getCol();
	}
    /**
     * The DataFormatter is created on the first call to getDataFormatterInstance and shared by
     * every caller after that.
     */
    private static class LazyHolder
    {
        private static final DataFormatter DATA_FORMATTER_INSTANCE = new DataFormatter();
    }

    public static DataFormatter getDataFormatterInstance() {
        return LazyHolder.DATA_FORMATTER_INSTANCE;
    }

    public static String getFormulaValue(Sheet sheet, Cell cell) {
        // Creates a new formula evaluator from the workbook on each call and formats the evaluated
        // result rather than the formula text.
        return getDataFormatterInstance().formatCellValue(cell, sheet.getWorkbook().getCreationHelper().createFormulaEvaluator()).replace(',','.');
    }

    private static String getFormulaValue(Sheet sheet, CellReference cellReference) {
        Row row = sheet.getRow(cellReference.getRow());
        Cell cell = row.getCell(cellReference.getCol());

        return getFormulaValue(sheet, cell);
    }

	public static CellReference incrementColumnCell(CellReference cell) {
		return addColumnCell(cell,1);
	}
	
	public static AreaReference incrementRowArea(AreaReference area) {
		return addRowArea(area,1);
	}
	
	public static boolean isAreaEmpty(final Sheet sheet,AreaReference area){
		return Iterables.all(cellIterable(area),cellEmpty(sheet));
	}
	
	public static boolean isFormulaCell(Cell cell){
        return cell.getCellTypeEnum() == CellType.FORMULA;
	}
	
	public static boolean isNumericCell(Cell cell){
        return cell.getCellTypeEnum() == CellType.NUMERIC;
	}
	
	/**
	 * A row area has both corners on one row; its columns may span any width.
	 */
	public static boolean isRowArea(AreaReference area){
		return area.getFirstCell().getRow() == area.getLastCell().getRow();
	}
	
	/**
	 * Formats without an evaluator, following the cell's own number format.
	 */
	public static String numericToString(Sheet sheet,Cell cell) {
        return getDataFormatterInstance().formatCellValue(cell).replace(',','.');
	}
	
	/**
	 * With rows 5 to 7 filled and row 8 blank, A5:C5 yields A5:C5, A6:C6 and A7:C7; an area that
	 * starts blank yields nothing.
	 */
	public static Iterable<AreaReference> presentAreas(Sheet sheet, AreaReference area){
		return rowAreaIterable(area, endPresentRowArea(sheet, area));
	}
	
	public static Iterable<AreaReference> presentAreas(Sheet sheet, String area){
		return presentAreas(sheet, new AreaReference(area, SpreadsheetVersion.EXCEL97));
	}
	
	public static Iterable<CellReference> presentCells(final Sheet sheet, AreaReference area){
		return Iterables.filter(cellIterable(area),Predicates.not(cellEmpty(sheet)));
	}
	
	public static Iterable<AreaReference> rowAreaIterable(AreaReference first,AreaReference last) {
		return Dollar.$(rowAreaIterator(first,last));
	}
	
	/**
	 * Areas are computed on demand by shifting first down index rows, and the count is the row
	 * distance between the two areas.
	 */
	public static Iterator<AreaReference> rowAreaIterator(final AreaReference first,final AreaReference last){
		Preconditions.checkArgument(isRowArea(first));
		Preconditions.checkArgument(isRowArea(last));
		return new IndexedIterator<AreaReference>(){
			protected AreaReference get(int index){
				return addRowArea(first, index);
			}
			// the last row area itself is excluded
			protected int size(){
				return last.getFirstCell().getRow() - first.getFirstCell().getRow();
			}
		};
	}
	
	public static int rowCount(CellReference cell1,CellReference cell2) {
		return Math.abs(cell1.getRow() - cell2.getRow()) + 1 ;
	}
	
	public static int rowCount(String cellRef1, String cellRef2) {
		return rowCount(cellReference(cellRef1), cellReference(cellRef2));
	}
	
	public static Iterable<Sheet> sheetIterable(Workbook workbook){
		return Dollar.$(sheetIterator(workbook));
	}
	
	public static Iterable<Sheet> sheetIterable(Workbook workbook,Predicate<Sheet> predicate){
		return Iterables.filter(Dollar.$(sheetIterator(workbook)), predicate);
	}
	
	/**
	 * Visits sheets by index, from 0 to getNumberOfSheets minus one.
	 */
	public static Iterator<Sheet> sheetIterator(final Workbook workbook){
		return new IndexedIterator<Sheet>(){
			@Override
			protected Sheet get(int i) {
				return workbook.getSheetAt(i);
			}
			@Override
			protected int size() {
				return workbook.getNumberOfSheets();
			}
		};
	}

    /**
     * Function form of getFormulaValue, for Iterables.transform over cell references; it reads the
     * row directly, without the null-row handling of cell.
     */
    public static Function<CellReference,String> toFormulaValue(final Sheet sheet) {
        return new Function<CellReference, String>(){
            @Override
            public String apply(CellReference cellReference) {
                return XlsUtils.getFormulaValue(sheet, cellReference);
            }
        };

    }
	
	public static Workbook workbook(File file) throws InvalidFormatException, FileNotFoundException, IOException{
		// Try-with-resources closes the file stream once the workbook has been read from it.
		try (InputStream inputStream = new FileInputStream(file)) {
			return workbook(inputStream);
		}
	}
	
	public static XSSFWorkbook workbook(InputStream inputStream) throws IOException, InvalidFormatException{
		// Opens the stream as an OOXML package, so only XLSX-style files are read here.
		return new XSSFWorkbook(OPCPackage.open(inputStream));
	}
	
	public static Workbook workbook(String path) throws InvalidFormatException, IOException{
		// getResourceAsStream returns null when no resource matches the path.
		return workbook(ClassLoader.getSystemClassLoader().getResourceAsStream(path));
	}
	
}

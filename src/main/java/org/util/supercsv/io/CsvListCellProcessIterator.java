/*
 * Wraps a Super CSV list reader as an Iterator that yields one row per step, with each cell passed
 * through the processor at its column's index. The constructor reads the first row ahead. After
 * that, hasNext and next share the buffered row and the nextReaded flag, so repeated hasNext calls
 * read nothing new, and next marks the row consumed.
 */
package org.util.supercsv.io;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.supercsv.cellprocessor.ift.CellProcessor;
import org.supercsv.io.ICsvListReader;

public class CsvListCellProcessIterator implements Iterator<List<Object>> {

    private final ICsvListReader csvReader;
    private final CellProcessor[] cellProcessors;

    private List<Object> next;
    private boolean nextReaded = false;

    public CsvListCellProcessIterator(ICsvListReader csvReader, CellProcessor[] cellProcessors) {
        this.csvReader = csvReader;
        this.cellProcessors = cellProcessors;
        // Reading ahead here means an IOException on the first row surfaces from the constructor
        // as NoSuchElementException.
        this.next = readNext();
    }

    @Override
    public boolean hasNext() {
        // A new row is read only after next consumed the buffered one; the reader returns null
        // once input ends, which makes hasNext false.
        if (nextReaded == false) {
            next = readNext();
        }
        if (next != null) {
            return true;
        }
        return false;
    }

    @Override
    public List<Object> next() {
        if (nextReaded == false) {
            next = readNext();
        }
        nextReaded = false;
        return next;
    }

    private List<Object> readNext() {
        try {
            final List<Object> next = csvReader.read(cellProcessors);
            nextReaded = true;
            return next;
        } catch (IOException exception) {
            // Iterator methods cannot throw checked exceptions, so a read failure becomes the
            // unchecked NoSuchElementException, and the IOException cause is not kept.
            throw new NoSuchElementException();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}

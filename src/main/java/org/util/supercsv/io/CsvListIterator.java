/*
 * Adapts a Super CSV list reader into an Iterator of raw string rows, with no cell processing. It
 * buffers one row ahead from construction, and hasNext and next share that row and the nextReaded
 * flag, so the reader is advanced only after next has consumed the previous row.
 */
package org.util.supercsv.io;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.supercsv.io.ICsvListReader;

public class CsvListIterator implements Iterator<List<String>> {

    private final ICsvListReader csvReader;

    private List<String> next;
    private boolean nextReaded = false;

    public CsvListIterator(ICsvListReader csvReader) {
        this.csvReader = csvReader;
        this.next = readNext();
    }

    @Override
    public boolean hasNext() {
        if (nextReaded == false) {
            next = readNext();
        }
        // A null row from the reader marks the end of input.
        if (next != null) {
            return true;
        }
        return false;
    }

    @Override
    public List<String> next() {
        if (nextReaded == false) {
            next = readNext();
        }
        nextReaded = false;
        return next;
    }

    private List<String> readNext() {
        try {
            final List<String> next = csvReader.read();
            nextReaded = true;
            return next;
        } catch (IOException exception) {
            // The checked IOException cannot pass through Iterator methods, so it is turned into
            // NoSuchElementException without its cause.
            throw new NoSuchElementException();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}

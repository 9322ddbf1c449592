/*
 * Importer that reads from a File and produces a T.
 */
package org.util.io;

import java.io.File;

public interface FileImporter<T> extends Importer<File, T>{

}

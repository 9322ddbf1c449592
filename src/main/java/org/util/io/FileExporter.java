/*
 * Exporter whose export target is a File.
 */
package org.util.io;

import java.io.File;

public interface FileExporter extends Exporter<File> {

}

/*
 * Exporter2 whose second argument is always a File.
 */
package org.util.io;

import java.io.File;

public interface FileExporter2 extends Exporter2<File> {

}

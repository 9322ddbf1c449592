/*
 * Static factory that builds, over a given file model, one converter that shows the file's name
 * and one that shows its path.
 */
package org.util.jgoodies.binding.converter.file;

import com.jgoodies.binding.value.ValueModel;

public class FileConverterFactory {

	public static NameFileConverter createNameFileConverter(ValueModel fileModel) {
		return new NameFileConverter(fileModel);
	}

	public static PathFileConverter createPathFileConverter(ValueModel fileModel) {
		return new PathFileConverter(fileModel);
	}

}

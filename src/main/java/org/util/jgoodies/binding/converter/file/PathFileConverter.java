/*
 * Read-only converter showing the file's path as it was given to File, so a relative path stays
 * relative.
 */
package org.util.jgoodies.binding.converter.file;

import com.jgoodies.binding.value.ValueModel;

import java.io.File;

public class PathFileConverter extends AbstractFileConverter {

	public PathFileConverter(ValueModel subject) {
		super(subject);
	}

	@Override
	protected String convertFromFile(File file) {
		return file.getPath();
	}
	
}

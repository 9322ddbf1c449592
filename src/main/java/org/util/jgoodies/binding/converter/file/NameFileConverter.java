/*
 * Read-only converter showing a file's last name element, e.g. /tmp/a.txt gives a.txt.
 */
package org.util.jgoodies.binding.converter.file;

import com.jgoodies.binding.value.ValueModel;

import java.io.File;

public class NameFileConverter extends AbstractFileConverter {

	public NameFileConverter(ValueModel fileModel) {
		super(fileModel);
	}

	@Override
	protected String convertFromFile(File file) {
		// A null file throws NullPointerException.
		return file.getName();
	}

}

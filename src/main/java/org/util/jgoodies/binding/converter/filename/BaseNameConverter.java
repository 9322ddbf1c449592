/*
 * Shows a file name without its directory or last extension, e.g. /tmp/report.tar.gz gives
 * report.tar. A null name gives null.
 */
package org.util.jgoodies.binding.converter.filename;

import com.jgoodies.binding.value.ValueModel;

import org.apache.commons.io.FilenameUtils;

public class BaseNameConverter extends AbstractFileNameConverter {

	public BaseNameConverter(ValueModel subjectModel) {
		super(subjectModel);
	}

	@Override
	protected String convertFromFileName(String fileName) {
		return FilenameUtils.getBaseName(fileName);
	}

}

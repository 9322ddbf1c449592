/*
 * Turns a File held by a value model into a read-only String. Subclasses choose which part of the
 * file is shown.
 */
package org.util.jgoodies.binding.converter.file;

import com.jgoodies.binding.value.ValueModel;

import java.io.File;

import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public abstract class AbstractFileConverter extends AbstractNewValueConverter {

	public AbstractFileConverter(ValueModel fileModel) {
		super(fileModel);
	}

	protected abstract String convertFromFile(File file);

	@Override
	public String convertFromSubject(Object subjectValue) {
		// Casts the subject, so a non-File value throws ClassCastException.
		return convertFromFile((File)subjectValue);
	}

	@Override
	public void setValue(Object newValue) {
		throw new UnsupportedOperationException();
	}

}

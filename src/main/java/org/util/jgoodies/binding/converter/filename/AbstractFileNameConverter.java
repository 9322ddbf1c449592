/*
 * Turns a subject holding a File or a String file name into a read-only String chosen by
 * subclasses.
 */
package org.util.jgoodies.binding.converter.filename;

import com.jgoodies.binding.value.ValueModel;

import java.io.File;

import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public abstract class AbstractFileNameConverter extends AbstractNewValueConverter {

	public AbstractFileNameConverter(ValueModel subjectModel) {
		super(subjectModel);
	}

	private String convertFromFile(File file) {
		return convertFromFileName(file.getPath());
	}

	protected abstract String convertFromFileName(String fileName);

	@Override
	public String convertFromSubject(Object subjectValue) {
		// A File goes in through its path string, so both kinds of input reach
		// convertFromFileName. Any other type throws ClassCastException, and null is passed on as
		// a String.
		return subjectValue instanceof File ? convertFromFile((File)subjectValue) : convertFromFileName((String)subjectValue);
	}

	@Override
	public void setValue(Object newValue) {
		throw new UnsupportedOperationException();
	}

}

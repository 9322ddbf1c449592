/*
 * Static factory that wraps a subject model in a base-name converter.
 */
package org.util.jgoodies.binding.converter.filename;

import com.jgoodies.binding.value.ValueModel;

public class FileNameConverterFactory {

	public static BaseNameConverter getBaseNameConverter(ValueModel subjectModel) {
		return new BaseNameConverter(subjectModel);
	}

}

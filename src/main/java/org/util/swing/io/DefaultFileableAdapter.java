/*
 * Derives two converter models from one file value model, one giving the file's name and one its
 * path, so views can show both and follow changes to the file. release detaches both converters
 * from the file model, after which they stop tracking it.
 */
package org.util.swing.io;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import org.util.jgoodies.binding.converter.file.FileConverterFactory;

public class DefaultFileableAdapter implements FileableAdapter {

	private final AbstractConverter nameModel;

	private final AbstractConverter pathModel;

	public DefaultFileableAdapter(ValueModel fileModel) {
		this.nameModel = FileConverterFactory.createNameFileConverter(fileModel);
		this.pathModel = FileConverterFactory.createPathFileConverter(fileModel);
	}

	public void release() {
		this.nameModel.release();
		this.pathModel.release();
	}

	public AbstractConverter getNameModel() {
		return this.nameModel;
	}

	public AbstractConverter getPathModel() {
		return this.pathModel;
	}
}

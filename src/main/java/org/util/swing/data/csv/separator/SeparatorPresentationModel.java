/*
 * Binds a Separator bean's separator property to four boolean models, one per supported character.
 * Setting any of them to true writes its character to the property, and each model reports whether
 * its character matches the current value, so four toggle buttons can act as one exclusive choice.
 * Callers get the models through the adapter methods and call release when done.
 */
package org.util.swing.data.csv.separator;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;

import org.util.data.csv.separator.Separator;
import org.util.data.csv.separator.Separators;

public final class SeparatorPresentationModel extends PresentationModel<Separator> implements SeparatorAdapter {

	/**
	 * Field initializers run after super(separator), so the bean is already set when each
	 * converter wraps the separator property model.
	 */
	private SeparatorConverter commaConverter = new SeparatorConverter(getModel("separator"),
			Separators.getCommaSeparator());

	private SeparatorConverter semicolonConverter = new SeparatorConverter(getModel("separator"),
			Separators.getSemicolonSeparator());

	private SeparatorConverter tabulationConverter = new SeparatorConverter(getModel("separator"),
			Separators.getTabulationSeparator());

	private SeparatorConverter spaceConverter = new SeparatorConverter(getModel("separator"),
			Separators.getSpaceSeparator());

	public SeparatorPresentationModel(Separator separator) {
		super(separator);
	}

	@Override
	public ValueModel isCommaModel() {
		return commaConverter;
	}

	@Override
	public ValueModel isSemicolonModel() {
		return semicolonConverter;
	}

	@Override
	public ValueModel isSpaceModel() {
		return spaceConverter;
	}

	@Override
	public ValueModel isTabulationModel() {
		return tabulationConverter;
	}

	/**
	 * Converters are released before the presentation model itself; because the fields are nulled,
	 * the model getters return null after release.
	 */
	@Override
	public void release() {
		commaConverter.release();
		commaConverter = null;
		semicolonConverter.release();
		semicolonConverter = null;
		tabulationConverter.release();
		tabulationConverter = null;
		spaceConverter.release();
		spaceConverter = null;
		super.release();
	}

}

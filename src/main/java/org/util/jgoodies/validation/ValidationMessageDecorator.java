/*
 * Reports the formattedText, key and severity of a wrapped message unchanged, so subclasses can
 * add data while behaving as that message everywhere else.
 */
package org.util.jgoodies.validation;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationMessage;

import java.beans.ConstructorProperties;

public class ValidationMessageDecorator implements ValidationMessage {

	private final ValidationMessage validationMessage;

	@Override
	public String formattedText() {
		return validationMessage.formattedText();
	}

	@Override
	public Object key() {
		return validationMessage.key();
	}

	@Override
	public Severity severity() {
		return validationMessage.severity();
	}

	protected ValidationMessage getValidationMessage() {
		return validationMessage;
	}

	/**
	 * Names the constructor argument as the property validationMessage, which lets java.beans
	 * tools rebuild the object through this constructor.
	 */
	@ConstructorProperties("validationMessage")
	public ValidationMessageDecorator(ValidationMessage validationMessage) {
		super();
		this.validationMessage = validationMessage;
	}

}

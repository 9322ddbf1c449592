/*
 * A message whose text is built once, in the constructor, from a name and an expected value.
 */
package org.util.jgoodies.validation;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.message.AbstractValidationMessage;

import org.apache.commons.beanutils.ConvertUtils;

public class EqualsValidationMessage extends AbstractValidationMessage {

    protected EqualsValidationMessage(String name, Object value, Severity severity) {
        super(EqualsValidationMessage.getText(name, value), severity);
    }

    /**
     * @param name
     * @param value la valeur doit être égal à value
     */
    private static String getText(String name, Object value) {
        // BeanUtils converts the value to text, so name "Qty" with value 3 reads "'Qty' doit être
        // = 3".
        return String.format("'%s' doit être = %s", name, ConvertUtils.convert(value,
                String.class));
    }

}

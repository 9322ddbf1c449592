/*
 * Keeps a validation result model in step with the value held by a JGoodies ValueModel. The
 * constructor registers a value-change listener and validates the current value at once, and every
 * later value change runs the validator again. When the class type is an ObservableBean, a second
 * listener also goes on the bean itself, so property edits inside the bean trigger validation too.
 * On each value change the value-change listener moves that bean listener from the old bean to the
 * new one. Call release() to detach both listeners.
 */
package org.util.swing.jgoodies.validation;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.bean.ObservableBean;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.DefaultValidationResultModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.util.jgoodies.binding.value.ValueModelUtils;

public class ValueModelValidationSupport<T> implements ValidationSupport {

    /**
     * Handed out to callers by getValidationResultModel; each validation replaces its whole result
     * through setResult.
     */
    private final ValidationResultModel validationResultModel = new DefaultValidationResultModel();

    private final ValueModel valueModel;

    private final Validator<T> validator;

    private final PropertyChangeListener valueChangeHandler = new ValueChangeHandler();

    private final PropertyChangeListener beanChangeHandler = new BeanChangeHandler();

    /**
     * Decides whether bean-level listening applies, and types the value passed to the validator.
     */
    private final Class<T> classType;

    public ValueModelValidationSupport(ValueModel valueModel, Validator<T> validator, Class<T> classType) {
        this.valueModel = valueModel;
        this.validator = validator;
        this.classType = classType;
        initializeHandlers();
    }

    private void initializeHandlers() {
        valueModel.addValueChangeListener(valueChangeHandler);
        // The bean listener is attached only when the model currently holds a value.
        if (ObservableBean.class.isAssignableFrom(classType) && !ValueModelUtils.isNullModelValue(valueModel)) {
            ValueModelUtils.getModelValue(valueModel, ObservableBean.class).addPropertyChangeListener(beanChangeHandler);
        }
        // Validates the initial value, so the result model is filled before any change happens.
        updateValidationResultModel();
    }
    
    @Override
    public void release() {
        // Uses the same condition as initializeHandlers, removing the bean listener from the
        // current bean, which is the one the value handler last attached it to.
        if (ObservableBean.class.isAssignableFrom(classType) && !ValueModelUtils.isNullModelValue(valueModel)) {
            ValueModelUtils.getModelValue(valueModel, ObservableBean.class).removePropertyChangeListener(beanChangeHandler);
        }
        valueModel.removeValueChangeListener(valueChangeHandler);
    }
    
    private void updateValidationResultModel() {
        validationResultModel.setResult(validator.validate(ValueModelUtils.getModelValue(valueModel, classType)));
    }

    @Override
    public ValidationResultModel getValidationResultModel() {
        return validationResultModel;
    }
    
    private final class BeanChangeHandler implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            updateValidationResultModel();
        }
    }

    private final class ValueChangeHandler implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Old and new values are cast to ObservableBean, and a null side is skipped, so
            // replacing a bean with null or null with a bean is handled.
            if (ObservableBean.class.isAssignableFrom(classType)) {
                if (evt.getOldValue() != null) {
                    ((ObservableBean) evt.getOldValue()).removePropertyChangeListener(beanChangeHandler);
                }
                if (evt.getNewValue() != null) {
                    ((ObservableBean) evt.getNewValue()).addPropertyChangeListener(beanChangeHandler);
                }
            }
            // Runs after the listener swap, so validation sees the newly installed bean.
            updateValidationResultModel();
        }
    }
    
}

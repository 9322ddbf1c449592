/*
 * Revalidates a bean with the given Validator whenever the bean fires a property change, and
 * stores each result in its own ValidationResultModel. Construction registers the listener and
 * runs a first validation, so the model holds a result from the start; release removes the
 * listener.
 */
package org.util.swing.jgoodies.validation;

import com.jgoodies.common.bean.ObservableBean2;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.DefaultValidationResultModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public final class DefaultBeanValidationSupport2<T extends ObservableBean2>
    implements BeanValidationSupport2 {
  private final T bean;
  private final Validator<T> validator;
  /**
   * Created once with the object so release can remove the same instance it registered.
   */
  private final BeanChangeHandler beanChangeHandler = new BeanChangeHandler();
  private final ValidationResultModel validationResultModel =
      new DefaultValidationResultModel();

  public DefaultBeanValidationSupport2(T bean, Validator<T> validator) {
    this.bean = bean;
    this.validator = validator;
    initializeValidationSupport();
  }

  private void initializeValidationSupport() {
    bean.addPropertyChangeListener(beanChangeHandler);
    updateValidationResult();
  }

  @Override
  public void release() {
    releaseValidationSupport();
  }

  private void releaseValidationSupport() {
    bean.removePropertyChangeListener(beanChangeHandler);
  }

  private void updateValidationResult() {
    // The whole result is replaced each time, so the model reflects only the latest validation.
    validationResultModel.setResult(validator.validate(bean));
  }

  @Override
  public ValidationResultModel getValidationResultModel() {
    return validationResultModel;
  }

  private final class BeanChangeHandler implements PropertyChangeListener {
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
      updateValidationResult();
    }
  }
}

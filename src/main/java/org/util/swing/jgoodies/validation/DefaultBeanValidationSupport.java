/*
 * Keeps a validation result model in step with an observable bean by revalidating on each bean
 * change, and wraps the given OK and Cancel actions so OK first checks that result. The
 * constructor runs one validation so the result is current before any change arrives. release
 * stops the change tracking.
 */
package org.util.swing.jgoodies.validation;

import com.jgoodies.common.bean.ObservableBean2;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.DefaultValidationResultModel;

import java.beans.PropertyChangeEvent;

import javax.swing.Action;

import org.util.jgoodies.common.bean.ObservableBean2ChangeSupport;
import org.util.swing.action.ActionSupport;
import org.util.swing.action.DefaultActionSupport;

public final class DefaultBeanValidationSupport<T extends ObservableBean2>
    implements BeanValidationSupport, ActionSupport {
  private final ValidationResultModel validationResultModel =
      new DefaultValidationResultModel();
  private final T bean;
  private final Validator<T> validator;
  private final ActionSupport actionSupport;
  private final ObservableBean2ChangeSupport changeSupport;

  public DefaultBeanValidationSupport(
      T bean, Validator<T> validator,
      ActionSupport actionSupport) {
    this.bean = bean;
    this.validator = validator;
    // The given actions must be an OK and Cancel pair: the first is wrapped in a ValidatableAction
    // bound to this result model, and the second is passed through. This field holds that wrapped
    // pair, not the caller's support.
    this.actionSupport = new DefaultActionSupport(
        createValidationActions(actionSupport.getActions()));
    // ObservableBean2ChangeSupport is subclassed inline so each bean change calls
    // updateValidationResult.
    changeSupport = new ObservableBean2ChangeSupport(bean) {
      public void beanChange(PropertyChangeEvent evt) {
        updateValidationResult();
      }
    };
    updateValidationResult();
  }

  private Action[] createValidationActions(Action[] actions) {
    return ValidatableAction.createOkValidatableCancelActions(
        validationResultModel,
        actions);
  }

  @Override
  public Action[] getActions() {
    return actionSupport.getActions();
  }

  @Override
  public ValidationResultModel getValidationResultModel() {
    return validationResultModel;
  }

  public void release() {
    changeSupport.release();
  }

  private void updateValidationResult() {
    validationResultModel.setResult(validator.validate(bean));
  }
}

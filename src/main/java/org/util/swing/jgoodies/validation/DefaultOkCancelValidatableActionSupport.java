/*
 * Wraps an OkCancelActionSupport so its OK action is guarded by a validation result model, while
 * Cancel and the OK enabled flag pass through to the delegate. The three constructors differ only
 * in where the result model comes from. Each builds one ValidatableAction around the delegate's OK
 * action, and getOkAction and getActions return that wrapper.
 */
package org.util.swing.jgoodies.validation;

import com.jgoodies.validation.ValidationResultModel;

import javax.swing.Action;

import org.util.swing.action.OkCancelActionSupport;

public class DefaultOkCancelValidatableActionSupport
    implements OkCancelValidatableActionSupport {
  private final OkCancelActionSupport okCancelActionSupport;
  private ValidatableAction validatableAction;

  public DefaultOkCancelValidatableActionSupport(
      BeanValidationSupport2 beanValidationSupport,
      OkCancelActionSupport okCancelActionSupport) {
    this(beanValidationSupport.getValidationResultModel(), okCancelActionSupport);
  }

  public DefaultOkCancelValidatableActionSupport(
      ValidationResultModel validationResultModel,
      OkCancelActionSupport okCancelActionSupport) {
    this.okCancelActionSupport = okCancelActionSupport;
    initializeValidatableAction(validationResultModel);
  }

  public DefaultOkCancelValidatableActionSupport(
      ValidationSupport validationSupport,
      OkCancelActionSupport okCancelActionSupport) {
    this(validationSupport.getValidationResultModel(), okCancelActionSupport);
  }

  @Override
  public Action[] getActions() {
    // A new two-element array on each call, OK first, holding the wrapped OK action.
    return new Action[]{getOkAction(), getCancelAction()};
  }

  @Override
  public Action getCancelAction() {
    return okCancelActionSupport.getCancelAction();
  }

  @Override
  public Action getOkAction() {
    return validatableAction;
  }

  private void initializeValidatableAction(
      ValidationResultModel validationResultModel) {
    // The delegate's OK action is read once here, so a later change to the delegate's OK action is
    // not picked up.
    validatableAction = new ValidatableAction(
        validationResultModel,
        okCancelActionSupport.getOkAction());
  }

  @Override
  public boolean isOkEnabled() {
    return okCancelActionSupport.isOkEnabled();
  }

  @Override
  public void setOkEnabled(boolean enabled) {
    okCancelActionSupport.setOkEnabled(enabled);
  }
}

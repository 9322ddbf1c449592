/*
 * Decorates an action so it runs only when a validation result allows it. With an empty result the
 * wrapped action runs at once. Otherwise the result is shown in a dialog, and the action runs only
 * if the user presses OK and the result has no errors. isValid reports whether the last invocation
 * went through.
 */
package org.util.swing.jgoodies.validation;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.util.swing.SwingUtilities;
import org.util.swing.action.ActionDecorator;
import org.util.swing.dialog.JOptionPaneAction;

public class ValidatableAction extends ActionDecorator {
  private final ValidationResultModel validationResultModel;
  private boolean valid;

  public ValidatableAction(
      ValidationResultModel validationResultModel,
      Action action) {
    super(action);
    this.validationResultModel = validationResultModel;
  }

  public ValidatableAction(
      ValidationSupport validationSupport,
      Action action) {
    this(validationSupport.getValidationResultModel(), action);
  }

  public static Action[] createOkValidatableCancelActions(
      ValidationResultModel validationResultModel) {
    return createOkValidatableCancelActions(
        validationResultModel,
        JOptionPaneAction.createOkCancelActions());
  }

  public static Action[] createOkValidatableCancelActions(
      ValidationResultModel validationResultModel,
      Action[] actions) {
    // Expects exactly an OK and Cancel pair; only the first is wrapped, and the second is returned
    // as is.
    assert actions.length == 2;
    return new Action[]{
        new ValidatableAction(
            validationResultModel,
            actions[0]), actions[1]};
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // The result is read at invocation time, so it reflects the latest validation.
    valid = actionPerformed(e, validationResultModel.getResult());
  }

  private boolean actionPerformed(
      ActionEvent e,
      ValidationResult validationResult) {
    if (validationResult.isEmpty()) {
      super.actionPerformed(e);
      return true;
    }
    // Example: warnings alone give an OK/Cancel dialog, and pressing OK runs the action. Errors
    // give a single-button dialog, and pressing it still returns false because hasErrors is true.
    return actionPerformed(
        e,
        validationResult,
        JOptionPaneValidationResult.showValidationResultDialog(
            SwingUtilities.getWindowAncestor(e.getSource()),
            validationResult));
  }

  private boolean actionPerformed(
      ActionEvent e,
      ValidationResult validationResult,
      int option) {
    if (option == JOptionPane.OK_OPTION && !validationResult.hasErrors()) {
      super.actionPerformed(e);
      return true;
    }
    return false;
  }

  public boolean isValid() {
    return valid;
  }
}

package org.ixnora.swing.decision.method;

import java.beans.ConstructorProperties;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import lombok.RequiredArgsConstructor;

import org.pridero.model.lcia.Method;
import org.util.swing.dialog.callback.DialogCallback;

/**
 * {@link DialogCallback} class telling the user that the scenarios cannot be
 * clearly told apart by their method unit at this step
 *
 */
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties("method")))
public class MethodDialogCallback implements DialogCallback {

    // Its unit is inserted twice into the message shown by the callback.
    private final Method method;

    // Shows a modal message parented on the given dialog and returns only once the user closes it.
    @Override
    public void callback(JDialog dialog) {
        JOptionPane
                .showMessageDialog(
                        dialog,
                        String.format(
                                "A cette étape, tous les %s sont supprimés, ce qui signifie qu'on ne peut pas départager de manière claire les scénarios au vu de leurs %s",
                                method.getUnit(), method.getUnit()));
    }

}

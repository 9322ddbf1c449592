/*
 * Rejection handler that sounds the default toolkit's beep.
 */
package org.util.swing.text;

import java.awt.Toolkit;

public class BeepRejectable implements AbstractFilteredDocumentFilter.Rejectable {
    @Override
    public void reject() {
        Toolkit.getDefaultToolkit().beep();
    }
}

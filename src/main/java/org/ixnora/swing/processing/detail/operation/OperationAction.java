/*
 * Opens a modal dialog showing the operation-step contributions for one sanitation under the
 * method currently held in the method model. Each activation shows a wait cursor, builds a fresh
 * OperationAdapter and step-detail panel sized from screen 0's bounds, then blocks in JOptionPane
 * until the dialog is closed. Any exception is shown in an error dialog. The finally block
 * restores the default cursor on every path.
 */
package org.ixnora.swing.processing.detail.operation;

import com.jgoodies.binding.value.ValueModel;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.pridero.model.lcia.Method;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.swing.processing.detail.step.JPanelStepDetail;
import org.ixnora.swing.processing.detail.step.StepDetailAdapter;
import org.util.awt.DimensionUtils;
import org.util.awt.screen.ScreenUtils;
import org.util.jgoodies.binding.value.ValueModelUtils;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;
import org.util.swing.dialog.JOptionPaneException;

public class OperationAction extends AbstractAction {

    private final Sanitation sanitation;
    private final ValueModel methodModel;

    /**
     * Used as the button text through the AbstractAction name, as the dialog title, and as the
     * first part of OperationAdapter's chart title.
     */
    public static final String DETAIL_OPERATION_NAME = "Détail Exploitation";

    public OperationAction(Sanitation sanitation,
                           ValueModel methodModel) {
        super(DETAIL_OPERATION_NAME);
        this.sanitation = sanitation;
        this.methodModel = methodModel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            WindowUtilities.setCursor(e.getSource(),
                                      Cursor.WAIT_CURSOR);

            // The method is read at click time, so each dialog reflects the current selection. The
            // adapter builds its contribution models here, inside the try, so failures there reach
            // the error dialog.
            StepDetailAdapter operationAdapter = new OperationAdapter(sanitation,
                                                                      ValueModelUtils.getModelValue(methodModel,
                                                                                                    Method.class));

            JPanelStepDetail panelOperation = new JPanelStepDetail();
            panelOperation.bindStepDetailAdapter(operationAdapter);

            Rectangle screen = ScreenUtils.getScreenBounds(0);
            // Preferred size uses factor 0.5 of the screen bounds, and the dialog minimum uses
            // factor 0.3.
            panelOperation.setPreferredSize(DimensionUtils.getDimension(screen,
                                                                        0.5f));
            panelOperation.setDialogMinimumSize(DimensionUtils.getDimension(screen,
                                                                            0.3f));

            // With DEFAULT_OPTION and null options the dialog shows a single OK button; the
            // returned choice is ignored. It is parented to the window holding the event source.
            JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(e.getSource()),
                                         panelOperation,
                                         DETAIL_OPERATION_NAME,
                                         JOptionPane.DEFAULT_OPTION,
                                         JOptionPane.PLAIN_MESSAGE,
                                         null,
                                         null,
                                         null);

        }
        catch (Exception exception) {
            JOptionPaneException.showExceptionDialog(SwingUtilities.getWindowAncestor(e.getSource()),
                                                     exception);
            // The return still runs the finally block, so the cursor is reset after an error too.
            return;
        }
        finally {
            WindowUtilities.setCursor(e.getSource(),
                                      Cursor.DEFAULT_CURSOR);
        }
    }
}

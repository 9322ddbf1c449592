/*
 * Opens a modal chart dialog that breaks down the sludge impacts of one sanitation. On each action
 * event it reads the current Method from the shared value model and builds a SludgeAdapter for it.
 * It binds that adapter to a JPanelStepDetail sized from the bounds of screen 0 and shows it with
 * JOptionPane. The cursor switches to wait at the start and goes back to default in finally, and
 * exceptions are shown in an error dialog rather than propagated.
 */
package org.ixnora.swing.processing.detail.sludge;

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

@SuppressWarnings("serial")
public class SludgeAction extends AbstractAction
{
	private final Sanitation	sanitation;
	private final ValueModel	methodModel;

	/**
	 * Public because SludgeAdapter reuses it at the start of the chart title, so editing it
	 * changes the action name, the dialog title and the chart title together.
	 */
	public final static String	DETAIL_SLUDGE_NAME	= "Détail Fin de vie des boues";

	public SludgeAction(Sanitation aSanitation, ValueModel aMethodModel)
	{
		super(DETAIL_SLUDGE_NAME);
		sanitation = aSanitation;
		methodModel = aMethodModel;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		try
		{
			WindowUtilities.setCursor(e.getSource(), Cursor.WAIT_CURSOR);

			// The Method is fetched at event time, so a change in the value model takes effect on
			// the next dialog opened.
			StepDetailAdapter operationAdapter = new SludgeAdapter(
					sanitation, ValueModelUtils.getModelValue(methodModel, Method.class));

			JPanelStepDetail panelOperation = new JPanelStepDetail();
			panelOperation.bindStepDetailAdapter(operationAdapter);

			Rectangle screen = ScreenUtils.getScreenBounds(0);
			panelOperation.setPreferredSize(DimensionUtils.getDimension(screen, 0.5F));
			panelOperation.setDialogMinimumSize(DimensionUtils.getDimension(screen, 0.3F));

			JOptionPane.showOptionDialog(
					SwingUtilities.getWindowAncestor(e.getSource()),
					panelOperation,
					DETAIL_SLUDGE_NAME,
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.PLAIN_MESSAGE,
					null, null, null);
		}
		catch (Exception exception)
		{
			// The error dialog is parented to the window of the event source; the exception is not
			// rethrown.
			JOptionPaneException.showExceptionDialog(SwingUtilities.getWindowAncestor(e.getSource()), exception);
		}
		finally
		{
			WindowUtilities.setCursor(e.getSource(), Cursor.DEFAULT_CURSOR);
		}
	}
}

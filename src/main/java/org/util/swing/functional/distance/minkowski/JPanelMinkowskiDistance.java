/*
 * Panel with a label and a formatted text field for the power of a Minkowski distance. The
 * constructor calls initialize, which lays out both components once; the getters create them
 * lazily. bindMinkowskiDistanceAdapter then ties the field to the adapter's power model, and
 * setEnabled passes the enabled state on to both children.
 */
package org.util.swing.functional.distance.minkowski;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.util.i18n.UtilLocale;
import org.util.swing.text.NumberFormatterUtils;

public class JPanelMinkowskiDistance extends JPanel
{
   private JLabel labelPower;
   private JFormattedTextField textFieldPower;

   public JPanelMinkowskiDistance()
   {
      initialize();
   }

   public void bindMinkowskiDistanceAdapter(MinkowskiDistanceAdapter adapter)
   {
      Bindings.bind(getTextFieldPower(), adapter.getPowerModel());
   }

   private JLabel getLabelPower()
   {
      if(labelPower == null)
      {
         labelPower = new JLabel(UtilLocale.getUtilString("Power.text"));
      }
      return labelPower;
   }

   private JFormattedTextField getTextFieldPower()
   {
      if(textFieldPower == null)
      {
         // The field's text goes through the unsigned decimal formatter. Setting the minimum size
         // to the preferred size of 5 columns stops GridBagLayout from shrinking the field when
         // the panel is narrower than its preferred width.
         textFieldPower = new JFormattedTextField(NumberFormatterUtils.getUnsignedDecimalFormatter());
         textFieldPower.setColumns(5);
         textFieldPower.setMinimumSize(textFieldPower.getPreferredSize());
      }
      return textFieldPower;
   }

   private void initialize()
   {
      GridBagLayout gridBagLayout = new GridBagLayout();
      setLayout(gridBagLayout);
      add(getLabelPower(), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // A grid width of 0 equals GridBagConstraints.REMAINDER, so the field ends the row to the
      // right of the label, with a 5-pixel gap.
      add(getTextFieldPower(), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
   }

   @Override
   public void setEnabled(boolean enabled)
   {
      super.setEnabled(enabled);
      getLabelPower().setEnabled(enabled);
      getTextFieldPower().setEnabled(enabled);
   }

}

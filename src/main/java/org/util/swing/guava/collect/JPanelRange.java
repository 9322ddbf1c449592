/*
 * Panel that edits a range with two labelled formatted text fields, bound to the lower and upper
 * models of a RangeAdapter. The orientation given at construction decides the GridBag layout. A
 * value of 2 puts all four components on one row with glue between the pairs, and 3 stacks the
 * pairs on two rows; the default constructor uses 2. The getters create the fields lazily, but
 * initialize creates them all, so setEditable can use the fields directly.
 */
package org.util.swing.guava.collect;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

import org.util.i18n.UtilLocale;
import org.util.swing.JPanelEnableable;

public class JPanelRange extends JPanelEnableable
{
   private JLabel labelLower;
   private JFormattedTextField fieldLower;
   private JLabel labelUpper;
   private JFormattedTextField fieldUpper;
   private final int orientation;

   public JPanelRange()
   {
      this(2);
   }

   public JPanelRange(int orientation)
   {
      super();
      this.orientation = orientation;
      initialize();
   }

   public void bindRangeAdapter(RangeAdapter adapter)
   {
      Bindings.bind(getFieldLower(), adapter.getLowerModel());
      Bindings.bind(getFieldUpper(), adapter.getUpperModel());
   }

   private JFormattedTextField getFieldLower()
   {
      if(fieldLower == null)
      {
         fieldLower = new JFormattedTextField();
      }
      return fieldLower;
   }

   private JFormattedTextField getFieldUpper()
   {
      if(fieldUpper == null)
      {
         fieldUpper = new JFormattedTextField();
      }
      return fieldUpper;
   }

   private JLabel getLabelLower()
   {
      if(labelLower == null)
      {
         labelLower = new JLabel(UtilLocale.getUtilString("Lower.text"));
      }
      return labelLower;
   }

   private JLabel getLabelUpper()
   {
      if(labelUpper == null)
      {
         labelUpper = new JLabel(UtilLocale.getUtilString("Upper.text"));
      }
      return labelUpper;
   }

   /**
    * Gives each field's grid width. In vertical layout REMAINDER ends the row after the field;
    * otherwise the field takes one cell and the next component stays on the same row.
    */
   private int getRemainder()
   {
      return isVerticalOrientation() ? GridBagConstraints.REMAINDER : 1;
   }

   /**
    * Adds a 5-pixel top gap to the upper pair only in vertical layout, separating the two rows.
    */
   private int getTopInset()
   {
      return isVerticalOrientation() ? 5 : 0;
   }

   private void initialize()
   {
      GridBagLayout gridBagLayout = new GridBagLayout();
      setLayout(gridBagLayout);
      add(getLabelLower(), new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      add(getFieldLower(), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, getRemainder(), 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
      if(isHorizontalOrientation())
      {
         // The glue's weight of 0.5 against each field's 1.0 splits extra width 40/20/40. For
         // example, 100 spare pixels go 40 to the lower field, 20 to the gap and 40 to the upper
         // field.
         add(Box.createHorizontalGlue(), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      }
      add(getLabelUpper(), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(getTopInset(), 5, 0, 0), 0, 0));
      add(getFieldUpper(), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, getRemainder(), 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(getTopInset(), 5, 0, 0), 0, 0));
   }

   /**
    * An orientation other than 2 or 3 matches neither check. It gets no glue, grid width 1 and no
    * top inset, so all four components share one row.
    */
   private boolean isHorizontalOrientation()
   {
      return orientation == 2;
   }

   private boolean isVerticalOrientation()
   {
      return orientation == 3;
   }

   /**
    * Non-editable fields are also made unfocusable, so keyboard traversal skips a read-only range.
    */
   public void setEditable(boolean editable)
   {
      fieldLower.setEditable(editable);
      fieldLower.setFocusable(editable);
      fieldUpper.setEditable(editable);
      fieldUpper.setFocusable(editable);
   }
}

package org.util.swing.guava.base;

import com.google.common.base.Optional;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.util.swing.table.TableCellRendererDecorator;

/** Cette classe est un {@link TableCellRenderer} permettant de décorer un autre {@link TableCellRenderer} afin de
 * présenter un {@link Optional} de façon transparente.<br>
 * Le paramètre est le "tableCellRenderer".<br>
 * Pour une description exhaustive des propriétés de cette classe, se reporter à {@link TableCellRenderer}.
 */
public class OptionalTableCellRenderer extends TableCellRendererDecorator
{
   /** Ce constructeur crée un nouvel objet prenant comme paramètre un {@link TableCellRenderer} à décorer afin de
    * présenter un {@link Optional} de façon transparente.
    *
    * @param tableCellRenderer Cellule de rendu d'une table devant être décorée afin de présenter un {@link Optional} de
    *           façon transparente. */
   public OptionalTableCellRenderer(TableCellRenderer tableCellRenderer)
   {
      super(tableCellRenderer);
   }

   private Object getOptionalValue(Object value)
   {
      // Any non-null cell value must be an Optional, otherwise this throws ClassCastException.
      return value != null ? getOptionalValue((Optional<?>) value) : null;
   }

   private Object getOptionalValue(Optional<?> optional)
   {
      return optional.isPresent() ? optional.get() : null;
   }

   @Override
   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
   {
      // The decorated renderer gets the contained value, or null when the Optional is absent or
      // the cell is null.
      return super.getTableCellRendererComponent(table, getOptionalValue(value), isSelected, hasFocus, row, column);
   }

}

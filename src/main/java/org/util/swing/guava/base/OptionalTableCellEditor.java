package org.util.swing.guava.base;

import com.google.common.base.Optional;

import java.awt.Component;
import java.beans.ConstructorProperties;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

/** Cette classe permet de décorer un {@link TableCellEditor} afin de présenter un {@link Optional} de façon
 * transparente.<br>
 * Le paramètre "tableCellEditor".<br>
 * Pour une description exhaustive des propriétés de cette classe, se reporter à {@link TableCellEditor}.
 */
public class OptionalTableCellEditor implements TableCellEditor
{
   /**
    * Decorated editor; it only ever sees unwrapped values, never an Optional.
    */
   private final TableCellEditor tableCellEditor;

   @Override
   public void addCellEditorListener(CellEditorListener l)
   {
      tableCellEditor.addCellEditorListener(l);
   }

   @Override
   public void cancelCellEditing()
   {
      tableCellEditor.cancelCellEditing();
   }

   @Override
   public Object getCellEditorValue()
   {
      // Wraps the delegate's result again; a null result becomes an absent Optional.
      return getOptionalCellEditorValue(tableCellEditor.getCellEditorValue());
   }

   private Object getOptionalCellEditorValue(Object value)
   {
      return Optional.fromNullable(value);
   }

   private Object getOptionalValue(Optional<?> optional)
   {
      return optional.orNull();
   }

   @Override
   public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
   {
      // The delegate gets the unwrapped value; an absent Optional or a null cell both reach it as
      // null.
      return tableCellEditor.getTableCellEditorComponent(table, getValue(value), isSelected, row, column);
   }

   private Object getValue(Object value)
   {
      // Any non-null cell value must be an Optional, otherwise this throws ClassCastException.
      return value != null ? getOptionalValue((Optional<?>) value) : null;
   }

   @Override
   public boolean isCellEditable(EventObject anEvent)
   {
      return tableCellEditor.isCellEditable(anEvent);
   }

   /** Ce constructeur crée un nouvel objet prenant comme paramètre une instance de {@link TableCellEditor}.
    *
    * @param tableCellEditor Cellule d'édition d'une table devant être décorée afin de présenter un {@link Optional} de
    *           façon transparente. */
   @ConstructorProperties({ "tableCellEditor" })
   public OptionalTableCellEditor(TableCellEditor tableCellEditor)
   {
      this.tableCellEditor = tableCellEditor;
   }

   @Override
   public void removeCellEditorListener(CellEditorListener l)
   {
      tableCellEditor.removeCellEditorListener(l);
   }

   @Override
   public boolean shouldSelectCell(EventObject anEvent)
   {
      return tableCellEditor.shouldSelectCell(anEvent);
   }

   @Override
   public boolean stopCellEditing()
   {
      return tableCellEditor.stopCellEditing();
   }
}

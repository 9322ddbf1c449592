/*
 * Serves a category dataset whose rows are a fixed snapshot of SanitationLcia results and whose
 * columns are the method's impacts as kept by the superclass predicate. Each cell is the row
 * result's value for the column impact, converted to a BigDecimal. Rows are copied once at
 * construction, so later changes to the source are not seen.
 */
package org.ixnora.swing.model.sanitation.lcia;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Method;
import org.pridero.processing.chart.dataset.AbstractFilteredMethodDataset;
import org.ixnora.model.sanitation.lcia.SanitationLcia;

public class SanitationLciaDataset extends AbstractFilteredMethodDataset {

  private final List<SanitationLcia> sanitationLcias;

  public SanitationLciaDataset(Method method, Iterable<SanitationLcia> sanitationLcias) {
    // With no predicate given, every impact of the method becomes a column.
    this(method, sanitationLcias, Predicates.<Impact<?>>alwaysTrue());
  }

  public SanitationLciaDataset(Method method, Iterable<SanitationLcia> sanitationLcias, Predicate<Impact<?>> predicate) {
    super(method, predicate);
    // ImmutableList.copyOf rejects null elements, so a null result in the input throws here.
    this.sanitationLcias = ImmutableList.copyOf(sanitationLcias);
  }

  public int getRowCount() {
    return sanitationLcias.size();
  }

  public int getRowIndex(Comparable key) {
    // Matches by equals and returns -1 when the key is not one of the rows, as List.indexOf does.
    return sanitationLcias.indexOf(key);
  }

  @Override
  public SanitationLcia getRowKey(int row) {
    return sanitationLcias.get(row);
  }

  @Override
  public List<?> getRowKeys() {
    return ImmutableList.copyOf(sanitationLcias);
  }

  @Override
  public Number getValue(int row, int column) {
    // Both indices are resolved to their keys first, and the column key must be an Impact.
    return getValue(getRowKey(row), (Impact<?>) getColumnKey(column));
  }

  private Number getValue(SanitationLcia sanitationLcia, Impact<?> impact) {
    return sanitationLcia.get(impact).bigDecimalValue();
  }

}

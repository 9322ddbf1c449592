/*
 * Combines a range adapter with the dialog options it supplies, as RangeAction uses it.
 */
package org.util.swing.guava.collect;

import org.util.swing.option.OptionSupport;

public interface RangeAdapterOptionSupport extends RangeAdapter, OptionSupport
{
}

/*
 * Exposes separate lower and upper bound models of a range, plus a release hook.
 */
package org.util.swing.guava.collect;

import com.jgoodies.binding.value.ValueModel;

public interface RangeAdapter
{
   ValueModel getLowerModel();

   ValueModel getUpperModel();

   void release();

}

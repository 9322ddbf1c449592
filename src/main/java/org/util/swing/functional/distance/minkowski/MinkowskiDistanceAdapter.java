package org.util.swing.functional.distance.minkowski;

import com.jgoodies.binding.value.ValueModel;

/**
 * Supplies the power value model that JPanelMinkowskiDistance binds, plus a release hook.
 */
public interface MinkowskiDistanceAdapter
{
   ValueModel getPowerModel();

   void release();
}

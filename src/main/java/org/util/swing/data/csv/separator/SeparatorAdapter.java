/*
 * Defines four boolean value models, one per separator choice, plus release to detach them.
 */
package org.util.swing.data.csv.separator;

import com.jgoodies.binding.value.ValueModel;

public interface SeparatorAdapter {

	ValueModel isCommaModel();

	ValueModel isSemicolonModel();

	ValueModel isTabulationModel();

	ValueModel isSpaceModel();

	void release();

}

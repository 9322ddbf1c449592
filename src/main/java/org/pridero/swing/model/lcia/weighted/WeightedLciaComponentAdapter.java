/*
 * Contract for a weighted component row: name, method adapters, weight value model, editability
 * and a release hook.
 */
package org.pridero.swing.model.lcia.weighted;

import com.jgoodies.binding.value.ValueModel;

import java.util.List;

import org.pridero.swing.model.lcia.MethodAdapter;

public interface WeightedLciaComponentAdapter<T> {

	List<MethodAdapter<T>> getMethodAdapters();

	String getName();

	ValueModel getWeightModel();

	boolean isMutable();

	void release();
}

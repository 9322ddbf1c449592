package org.util.jgoodies.binding.list;

import com.google.common.base.Predicate;
import com.jgoodies.binding.value.AbstractValueModel;

/**
 * Holds an index that is only changed when the predicate accepts the new index.
 */

// TODO: is this the same as com.jgoodies.binding.value.BoundedRangeAdapter?
public class PredicateIndexHolder extends AbstractValueModel {
	
//	SECTION .. Constants ...................................................................................................
	
	public static final int NO_SELECTION_INDEX = -1;
	
//	SECTION .. Fields ......................................................................................................
	
	private final Predicate<Integer> indexEnabled;
	
	/**
	 * Starts at NO_SELECTION_INDEX. The value -1 must also pass the predicate before the holder
	 * can be cleared again.
	 */
	private int index = NO_SELECTION_INDEX;
	
//	SECTION .. Constructors ................................................................................................
	
	public PredicateIndexHolder(Predicate<Integer> indexEnabled) {
		this.indexEnabled = indexEnabled;
	}
	
//	SECTION .. Getters .....................................................................................................

	@Override
	public Object getValue() {
		return index;
	}
	
//	SECTION .. Setters .....................................................................................................

	@Override
	public void setValue(Object index) {
		// A rejected index leaves the value unchanged and fires no event.
		if(indexEnabled.apply((Integer)index)) {
			// Arguments are evaluated left to right, so the old index is read before the
			// assignment: a change from 2 to 5 fires (2, 5).
			fireValueChange(this.index, this.index = (Integer)index);
		}
	}

}

package org.util.jgoodies.binding.list;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.value.AbstractValueModel;

import java.util.List;

/**
 * Holds an index into a list of values; the index is only changed when the
 * predicate accepts the value at the new index, or when it is cleared.
 */

public class PredicateValueIndexHolder<T> extends AbstractValueModel {
	
//	SECTION .. Constants ...................................................................................................
	
	public static final int NO_SELECTION_INDEX = -1;
	
//	SECTION .. Fields ......................................................................................................

	private final List<T> values;
	
	private final Predicate<T> valueEnabled;
	
	/**
	 * Starts at NO_SELECTION_INDEX; -1 is the only index not checked against the list.
	 */
	private int index = NO_SELECTION_INDEX;
	
//	SECTION .. Constructors ................................................................................................
	
	public PredicateValueIndexHolder(List<T> values, Predicate<T> valueEnabled) {
		// Fixed copy of the values; Guava's copyOf throws NullPointerException on null elements.
		this.values = ImmutableList.copyOf(values);
		this.valueEnabled = valueEnabled;
	}
	
//	SECTION .. Getters .....................................................................................................

	@Override
	public Object getValue() {
		return index;
	}

//	SECTION .. Setters .....................................................................................................

	private void setIndex(int index) {
		// Clearing is always allowed and skips the predicate.
		if(index != NO_SELECTION_INDEX) {
			// Any index other than -1 must lie in 0..size-1, or get() throws
			// IndexOutOfBoundsException.
			T value = values.get(index);
			if(valueEnabled.apply(value)) {
				// The old index is saved before it is overwritten, so the event reports both
				// values.
				int oldIndex = this.index; this.index = index;
				fireValueChange(oldIndex, index);
			}
		} else {
			int oldIndex = this.index; this.index = index;
			fireValueChange(oldIndex, index);
		}
	}
	
	@Override
	public void setValue(Object index) {
		// The value must be an Integer; null throws NullPointerException when unboxed.
		setIndex((Integer)index);
	}

}

package org.util.jgoodies.binding.list;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.event.ListEvent;
import ca.odell.glazedlists.event.ListEventListener;
import ca.odell.glazedlists.matchers.Matcher;
import ca.odell.glazedlists.swing.AdvancedListSelectionModel;
import ca.odell.glazedlists.swing.DefaultEventListModel;
import ca.odell.glazedlists.swing.GlazedListsSwing;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

// TODO: add veto support as in AbstractSelectionInList
// TODO: copy remaining api from SingleSelectionInList

/**
 * Adapts a list to a Swing ListModel and to a value model for the
 * selection list. Supports Swing event and selection models.
 * 
 * @see {@link DefaultEventListModel}
 * @see {@link DefaultEventSelectionModel}
 * 
 * @see ListModel
 * @see ValueModel
 * @see MultiSelectionInList2Bindings
 */
public final class MultiSelectionInList2<T> implements ListModel<T> {

	// SECTION .. Fields ...................................................................................................

	/** Source list, wrapped as an event list. */
	private EventList<T> sourceList;

	/** Swing list model that wraps the source list. */
	private DefaultEventListModel<T> sourceListModel;

	/**  Swing selection model that wraps the source list. */
	private AdvancedListSelectionModel<T> selectionModel;

	/** ValueModel holding the selection list. */
	private ValueModel selectionHolder;

	/** To detect and consume changes in the list selection holder. */
	private final SelectionChangeHandler selectionChangeHandler = new SelectionChangeHandler();

	/** To detect and consume changes in the selection model. */
	private final SelectionModelChangeHandler selectionModelChangeHandler = new SelectionModelChangeHandler();

	// SECTION .. Constructors .............................................................................................

	/**
	 * Constructs a MultiSelectionInList2 on the given list. In addition creates
	 * a list selection holder of type {@link ValueHolder}.
	 * 
	 * @param sourceList holds the list that contents this MultiSelectionInList2
	 */
	public MultiSelectionInList2(List<T> sourceList) {
		// The default holder starts with an empty list, so nothing is selected at first.
		this(sourceList, new ValueHolder(ImmutableList.of()));
	}

	/**
	 * Constructs a MultiSelectionInList2 on the given list of items
	 * using the given selection list holder.
	 *
	 * @param sourceList the source list
	 * @param selectionHolder the value model for the selection list
	 *           
	 * @see {@link MultiSelectionInList2}
	 */
	public MultiSelectionInList2(List<T> sourceList, ValueModel selectionHolder) {
		
		this.sourceList = GlazedLists.eventList(sourceList);
		
		this.selectionHolder = selectionHolder;
		// The holder's value must always be a List, since getSelectionList casts it.
		this.selectionHolder.addValueChangeListener(selectionChangeHandler);
		
		sourceListModel = GlazedListsSwing.eventListModel(this.sourceList);
		selectionModel = GlazedListsSwing.eventSelectionModel(this.sourceList);

		// Copy the holder's selection into the model before listening to it, so this first copy is
		// not written back into the holder.
		initializeSelectionModel();
		selectionModel.getSelected().addListEventListener(selectionModelChangeHandler);
	}
	
	public MultiSelectionInList2(List<T> sourceList, ValueModel selectionHolder, Predicate<T> isValidSelection) {
		this(sourceList, selectionHolder);
		// The predicate is added after the holder's selection has been applied.
		addValidSelectionPredicate(isValidSelection);
	}
	
	/**
	 * Constructs a MultiSelectionInList2 on the given array of items. In
	 * addition creates a list selection holder of type ValueHolder.
	 * 
	 * @param items holds the list that contents this MutiSelectionInList2
	 * 
	 * @see MultiSelectionInList2
	 */
	public MultiSelectionInList2(T[] items) {
		// Arrays.asList is backed by the array; a null array throws NullPointerException.
		this(Arrays.asList(items));
	}
	
	/**
	 * Constructs a MultiSelectionInList2 on the given array of items
	 * using the given selection list holder.
	 * 
	 * @param items the array that contents this MultiSelectionInList2
	 * @param selectionHolder the value model for the selection list
	 * @throws NullPointerException if the array is null
	 */
	public MultiSelectionInList2(T[] items, ValueModel selectionHolder) {
		this(Arrays.asList(items), selectionHolder);
	}

	// SECTION .. ListModel ................................................................................................

	@Override
	public void addListDataListener(ListDataListener l) {
		sourceListModel.addListDataListener(l);
	}

	private void addSelectionIndex(int index) {
		// A one-row interval adds this row and keeps any rows already selected.
		selectionModel.addSelectionInterval(index, index);
	}

	// SECTION .. Custom Behavior ..........................................................................................
	
	// REFACTOR: this is becoming overly complex, delegate to rule objects and chain
	public void addValidSelectionPredicate(final Predicate<T> isValidSelection) {
		// Adapts the Guava predicate to a Glazed Lists matcher, which decides which items may be
		// selected.
		selectionModel.addValidSelectionMatcher(new Matcher<T>() {

			@Override
			public boolean matches(T item) {
				return isValidSelection.apply(item);
			}
		});
	}

	// SECTION .. Getters ..................................................................................................

	@Override
	public T getElementAt(int index) {
		return sourceListModel.getElementAt(index);
	}

	private List<?> getSelectionList() {
		// Fails with ClassCastException if the holder holds something other than a List.
		return (List<?>) selectionHolder.getValue();
	}

	@Override
	public int getSize() {
		// After release() the model is null, and the size is then reported as 0.
		return sourceListModel != null ? sourceListModel.getSize() : 0;
	}

	// SECTION .. Initialization ...........................................................................................

	private void initializeSelectionModel() {
		// Clear first so the selection matches the holder's list exactly instead of adding to what
		// was selected. Each item is selected at its first position in the source list.
		selectionModel.clearSelection();
		// REFACTOR: avoid unnecessary selection events, but how? 
		for (Object object : getSelectionList())
			addSelectionIndex(sourceList.indexOf(object));
	}

	// SECTION .. Release Methods ..........................................................................................

	public void release() {
		
		// Call once, when the list is no longer shown; afterwards the cleared fields make the
		// other methods fail.
		selectionHolder.removeValueChangeListener(selectionChangeHandler);
		selectionHolder = null;
		
		sourceListModel.dispose();
		sourceListModel = null;
		
		// Stop listening before disposing, so that disposing the selection model no longer updates
		// the holder.
		selectionModel.getSelected().removeListEventListener(selectionModelChangeHandler);
		selectionModel.dispose();
		selectionModel = null;
		
		// Disposed last, after the list and selection models that were built on it.
		sourceList.dispose();
		sourceList = null;
	}

	// SECTION .. (Custom) Listener Management .............................................................................

	@Override
	public void removeListDataListener(ListDataListener l) {
		sourceListModel.removeListDataListener(l);
	}

	// SECTION .. Inner Classes ............................................................................................

	private final class SelectionChangeHandler implements PropertyChangeListener {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// REFACTOR: useless intrusion into changing the model directly, 
			// but must prevent firing change listeners on the selection model 
			selectionModel.getSelected().removeListEventListener(selectionModelChangeHandler);
			// With the listener detached, the clear and add events of the rebuild do not overwrite
			// the holder while its list is still being read.
			initializeSelectionModel();
			selectionModel.getSelected().addListEventListener(selectionModelChangeHandler);
		}
	}

	/**
	 * Copies each change of the selection model into the holder.
	 */
	private class SelectionModelChangeHandler implements ListEventListener<T> {
		@Override
		public void listChanged(ListEvent<T> listChanges) {
			// REFACTOR: useless intrusion into changing the model directly, 
			// but must prevent effects of selection model events back into itself  
			selectionHolder.removeValueChangeListener(selectionChangeHandler);
			// The holder gets a copy of the list that fired, which is the selection model's list of
			// selected items.
			selectionHolder.setValue(new ArrayList<T>(listChanges.getSourceList()));
			selectionHolder.addValueChangeListener(selectionChangeHandler);
		}
	}
	
	public AdvancedListSelectionModel<T> getSelectionModel() {
		return selectionModel;
	}
	
	public ValueModel getSelectionHolder() {
		return selectionHolder;
	}
}

package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * 綁定數據，綁定本身不參與訪問
 * 
 */
public class ListConnector<T> 
{
	/**
	 * Copies each new model value into the list at the fixed index. A value not of the binding
	 * type makes cast throw ClassCastException; null passes the cast.
	 */
	private class ModelChange implements PropertyChangeListener
	{
		/* (non-Javadoc)
		 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
		 */
		@Override
		public void propertyChange(PropertyChangeEvent evt)
		{
			getList().set(getIndex(), getBinding().cast(evt.getNewValue()));
		}
	}//ModelChange
	
	//數據模型 {@link #addModelChangeListener()}
	private final ValueModel model;
	
	//序列索引 {@link #addModelChangeListener()}
	private final int index;
	
	/**
	 * Each connector owns exactly one listener instance.
	 */
	private final ModelChange modelChange = new ModelChange();
	
	//參注 {@link #getModel()} {@link #getList()}
	private final List<T> list;
	
	//參注 {@link #getBinding()}
	private final Class<T> binding;
	
	/**
	 * 設置綁定
	 * @param model
	 * @param list
	 * @param index
	 * @param binding
	 */
	private ListConnector(ValueModel model, List<T> list, 
			int index, Class<T> binding)
	{
		this.model = model;
		this.list = list;
		this.index = index;
		this.binding = binding;
		
		// The connector is reachable only through the model's listener list. The binding lasts as
		// long as the model does, and the returned connector need not be kept.
		addModelChangeListener();
	}
	
	public static <U> ListConnector<U> 
	connect(ValueModel model, List<U> list, 
			int index, Class<U> binding)
	{
		return new ListConnector<U>(model, list, index, binding);
	}
	
	/**
	 * 參注 {@link #getModel()}添加到model
	 */
	private void addModelChangeListener()
	{
		getModel().addValueChangeListener(getModelChange());
	}
	
	/**
	 * 參注 {@link #ListConnector(ValueModel, List, int, Class)}設置
	 * 參注 {@link #getBinding()}
	 * @return
	 */
	private Class<T> getBinding()
	{
		return binding;
	}
	
	/**
	 * 參注 {@link #getBinding()}
	 * @return
	 * @see #ListConnector(ValueModel, List, int, Class)
	 */
	private int getIndex()
	{
		return index;
	}
	
	/**
	 * 參注 {@link #ListConnector(ValueModel, List, int, Class)}設置
	 * @return
	 */
	private List<T> getList()
	{
		return list;
	}
	
	/**
	 * 參注 {@link #ListConnector(ValueModel, List, int, Class)}設置
	 * @return
	 */
	private ValueModel getModel()
	{
		return model;
	}
	
	/**
	 * 參注 {@link #getModel()}
	 * @return
	 */
	private ListConnector<T>.ModelChange getModelChange()
	{
		return modelChange;
	}
}

package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.value.AbstractValueModel;

import java.util.List;

/**
 * 綁定序列值
 * 
 */
public class ListElementValueModel<T> extends AbstractValueModel
{	
	//參注 {@link #getIndex()}
	private final int index;
	
	//參注 {@link #getValue()} {@link #setValue(Object)}
	private final List<T> list;
	
	private final Class<T> binding;
	
	/**
	 * 參注 {@link #create(List, int, Class)}初始化
	 * @param list
	 * @param index
	 * @param binding
	 */
	public ListElementValueModel(List<T> list, int index, Class<T> binding)
	{
		this.list = list;
		this.index = index;
		this.binding = binding;
	}
	
	public static <U> ListElementValueModel<U> 
	create(List<U> list, int index, Class<U> binding)
	{
		return new ListElementValueModel<U>(list, index, binding);
	}
	
	/**
	 * 參注 {@link #ListElementValueModel(List, int, Class)} {@link #create(List, int, Class)}設置
	 * @return
	 */
	public int getIndex()
	{
		return index;
	}

	/* (non-Javadoc)
	 * @see com.jgoodies.binding.value.ValueModel#getValue()
	 */
	@Override
	public Object getValue()
	{
		// Reads the live list at a fixed index. This throws IndexOutOfBoundsException if the list
		// has shrunk below index + 1.
		return list.get(index);
	}

	/* (non-Javadoc)
	 * @see com.jgoodies.binding.value.ValueModel#setValue(java.lang.Object)
	 */
	@Override
	public void setValue(Object newValue)
	{
		// The old value is read before the set so the change event can carry it.
		T oldValue = list.get(index);
		
		// The cast runs before the write. A failed cast leaves the list unchanged and fires no
		// event.
		list.set(index, binding.cast(newValue));
		fireValueChange(oldValue, newValue);
	}
}

package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.collect.ObservableList;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 與ValueModel綁定
 * 
 */
public class ListAdapter<T> 
{
	//按索引參注到{@link #getValueModelAt(int)}
	private final Map<Integer, ValueModel> 
			models = new TreeMap<Integer, ValueModel>();
	
	//參注 {@link #getList()} 
	private final List<T> list;
	
	//參注 {@link #getBinding()} 
	private final Class<T> binding;
	
	/**
	 * 參注 {@link #create(List, Class)}初始化
	 * @param list
	 * @param binding
	 */
	public ListAdapter(List<T> list, Class<T> binding)
	{
		// The list is kept by reference, so models created later read and write the live list.
		this.list = list;
		this.binding = binding;
	}
	
	public static <T> ListAdapter<T> 
	create(List<T> list, Class<T> binding)
	{
		return new ListAdapter<T>(list, binding);
	}
	
	/**
	 * This builds the same adapter as the List overload; the ObservableList type only narrows the
	 * argument.
	 */
	public static <T> ListAdapter<T> 
	create(ObservableList<T> list, Class<T> binding)
	{
		return new ListAdapter<T>(list, binding);
	}
	
	/**
	 * 參注 {@link #ListAdapter(List, Class)} {@link #create(List, Class)}設置
	 * @return
	 */
	public Class<T> getBinding() 
	{
		return binding;
	}
	
	/**
	 * {@link #getValueModelAt(int)}初始化
	 * 參注 {@link #ListAdapter(List, Class)}設置
	 * @return
	 */
	private List<T> getList() 
	{
		return list;
	}

	/**
	 * 參注 {@link #getValueModelAt(int)}
	 * @return
	 */
	private Map<Integer, ValueModel> getModels() 
	{
		return models;
	}
	
	/**
	 * 獲取綁定
	 * @param rowIndex
	 * @return
	 * @see #getModels()
	 * @see #getList()
	 * @see #getBinding()
	 */
	public ValueModel getValueModelAt(int rowIndex)
	{
		// Models are cached by row index, so repeated calls for a row return the same model with
		// its listeners. The key is the index, not the element: after inserts or removals, a
		// cached model addresses whatever element now sits at that position.
		ValueModel model = getModels().get(rowIndex);
		
		if (model == null)
		{
			model = ListElementValueModel.create(
					getList(), 
					rowIndex, 
					getBinding());
			
			getModels().put(rowIndex, model);
		}
		
		return model;
	}
}

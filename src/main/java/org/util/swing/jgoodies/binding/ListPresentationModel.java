package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.beans.Model;
import com.jgoodies.binding.beans.PropertyAdapter;
import com.jgoodies.binding.value.BufferedValueModel;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.collect.ArrayListModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.event.ListDataListener;

/**
 * Buffers each element of a list through a BufferedValueModel per index. getBufferedList() is a
 * copy that tracks the buffered values. The original list changes only when the trigger channel
 * commits; a flush resets both the buffers and the copy.
 */
public class ListPresentationModel<T> extends Model
{
	/**
	 * This must match the isBuffering getter for PropertyAdapter to find it. With a private setter
	 * the property is read-only from outside.
	 */
	public static final String PROPERTYNAME_BUFFERING = "buffering";
	
	public static <T> ListPresentationModel<T> 
	create(List<T> list, Class<T> binding)
	{
		return new ListPresentationModel<T>(list, binding);
	}
	
	private final class BufferingStateHandler 
		implements PropertyChangeListener
	{
        @Override
        public void propertyChange(PropertyChangeEvent evt) 
        {
            updateBufferingState((Boolean) evt.getNewValue());
        }
    }
	
	//參注 {@link  #getBufferedModelAt(int)} {@link #bufferedModels()}
	private final Map<Integer, BufferedValueModel> 
		bufferedModels = new TreeMap<Integer, BufferedValueModel>();
	
	/**
	 * 參注 {@link #getBufferedModelAt(int)}添加到 {@link BufferedValueModel#addPropertyChangeListener(PropertyChangeListener)}
	 */
	private final PropertyChangeListener bufferingUpdateHandler =
	        new BufferingStateHandler();
	
	//參注 {@link #initializeBufferedBean()}
	private final ArrayListModel<T> bufferedBean;
	
	//參注 {@link #getTriggerChannel()}
	private final ValueModel triggerChannel;
	
	private final ListAdapter<T> adapter;
	
	//參注 {@link #isBuffering()} {@link #setBuffering(boolean)}
	private boolean buffering = false;

	/**
	 * 參注 {@link #create(List, Class)}設置 
	 * @param list
	 * @param binding
	 */
	public ListPresentationModel(List<T> list, Class<T> binding)
	{
		// A fresh Trigger is created here, so commit and flush happen only through
		// triggerCommit/triggerFlush or through getTriggerChannel().
		this(list, new Trigger(), binding);
	}
	
	/**
	 * 參注 {@link #ListPresentationModel(List, Class)}設置 
	 * @param list
	 * @param triggerChannel
	 * @param binding
	 * @see ListAdapter#ListAdapter(List, Class)
	 */
	public ListPresentationModel(List<T> list,
			ValueModel triggerChannel, Class<T> binding)
	{
		this.adapter = new ListAdapter<T>(list, binding);
		this.triggerChannel = triggerChannel;
		// The copy has the size of the original list at construction. initializeBufferedBean
		// connects only those indices, so rows added to either list later have no buffered model
		// or connector.
		this.bufferedBean = new ArrayListModel<T>(list);
		
		initializeBufferedBean();
	}
	
	/**
	 * 批量添加監聽，如:<br/>
	         ListDataListener listener = new ListDataListener() {<br/>
        public void contentsChanged(ListDataEvent e) {<br/>
            updateVisitorText();<br/>
        }<br/>
        public void intervalAdded(ListDataEvent e) {<br/>
            updateVisitorText();<br/>
        }<br/>
        public void intervalRemoved(ListDataEvent e) {<br/>
            updateVisitorText();<br/>
        }<br/>
    };<br/>
    <br/>
    PresentationModel<Hotel> pm = ...;<br/>
    ListModel visitors = pm.getBufferedListModel("visitors");<br/>
    visitors.addListDataListener(listener);<br/>
	 * @param listener
	 */
	public void addBufferedListDataListener(ListDataListener listener) 
	{
		getBufferedList().addListDataListener(listener);
	}
	
	/**
	 * 參注 {@link #getBufferedModelAt(int)}
	 * @return
	 * @see #isBuffering()
	 */
	public Iterator<BufferedValueModel> bufferedModels()
	{
		// Iterates the live cache in ascending index order (TreeMap); it holds only rows already
		// requested.
		return bufferedModels.values().iterator();
	}
	
	/**
	 * 參注 {@link #ListPresentationModel(List, ValueModel, Class)}設置
	 * @return
	 */
	private ListAdapter<T> getAdapter()
	{
		return adapter;
	}
	
	/**
	 * 參注 {@link #getAdapter()}
	 * @return
	 */
	private Class<T> getBinding()
	{
		return getAdapter().getBinding();
	}
	
	/**
	 * 參注 {@link #ListPresentationModel(List, ValueModel, Class)}設置 {@link #initializeBufferedBean()}初始化
	 * @return
	 */
	public ArrayListModel<T> getBufferedList()
	{
		return bufferedBean;
	}
	
	/**
	 * 獲取綁定 {@link BufferedValueModel}存儲到緩存 {@link #bufferedModels}<br/>
	 * 參注 {@link #getTriggerChannel()}
	 * @param rowIndex
	 * @return
	 */
	public BufferedValueModel getBufferedModelAt(int rowIndex) 
	{
		BufferedValueModel model = bufferedModels.get(rowIndex);
		
		if (model == null)
		{
			model = new BufferedValueModel(
					getModelAt(rowIndex), 
					getTriggerChannel());
			
			bufferedModels.put(rowIndex, model);
		}
		
		model.addPropertyChangeListener(
				BufferedValueModel.PROPERTYNAME_BUFFERING, 
				bufferingUpdateHandler);
		
		return model;
	}

	/**
	 * 參注 {@link #PROPERTYNAME_BUFFERING}
	 * @return
	 */
	public ValueModel getBufferingModel() 
	{
        // A new adapter is created on each call. The third argument makes it observe this model's
        // buffering changes.
        return new PropertyAdapter<ListPresentationModel<T>>(
        		this, 
        		PROPERTYNAME_BUFFERING, 
        		true);
    }
	
	/**
	 * 參注 {@link #ListPresentationModel(List, ValueModel, Class)}設置
	 * @param rowIndex
	 * @return
	 */
	public ValueModel getModelAt(int rowIndex)
	{
		return adapter.getValueModelAt(rowIndex);
	}
	
	/**
	 *参注 {@link #ListPresentationModel(List, ValueModel, Class)}
	 * @return
	 */
	public ValueModel getTriggerChannel()
	{
		return triggerChannel;
	}
	
	/**
	 * 添加到到{@link #bufferedBean}進行綁定
	 */
	private void initializeBufferedBean()
	{
		// Connects every buffered model to the same index in the copy, so edits and flushes show
		// up in getBufferedList().
		for (int index = 0; index < getBufferedList().size(); ++index)
		{
			ListConnector.connect(
					getBufferedModelAt(index),
					getBufferedList(), 
					index,
					getBinding());
		}
	}

	/**
	 * 參注 {@link #setBuffering(boolean)}設置
	 * @return
	 */
	public boolean isBuffering() 
	{
		return buffering;
	}
	
	/**
	 * @param listener
	 * @see #addBufferedListDataListener(ListDataListener)
	 */
	public void removeBufferedListDataListener(ListDataListener listener)
	{
		getBufferedList().removeListDataListener(listener);
	}
	
	/**
	 * 參注 {@link #updateBufferingState(boolean)}設置
	 * @param newValue
	 */
	private void setBuffering(boolean newValue) {
        boolean oldValue = isBuffering();
        this.buffering = newValue;
        firePropertyChange(PROPERTYNAME_BUFFERING, oldValue, newValue);
    }
	
	/**
	 * 參注 {@link PresentationModel#triggerCommit()} 只是緩衝應用，cancel不會回滾
	 */
	public void triggerCommit() 
	{
		//參注 {@link #triggerFlush()}
        if (Boolean.TRUE.equals(getTriggerChannel().getValue())) {
            getTriggerChannel().setValue(null);
        }
        
        getTriggerChannel().setValue(Boolean.TRUE);
    }

	/**
	 * 參注 {@link PresentationModel#triggerFlush()} 恢復原始準備重緩存
	 */
	public void triggerFlush() 
	{
		//參注 {@link #triggerCommit()}
        if (Boolean.FALSE.equals(getTriggerChannel().getValue())) {
            getTriggerChannel().setValue(null);
        }
        
        getTriggerChannel().setValue(Boolean.FALSE);
    }
	
	/**
	 * 過濾重複綁定
	 * @param latestBufferingStateChange
	 * @see {@link #setBuffering(boolean)} 
	 * @see {@link #bufferingUpdateHandler} 
	 */
	private void updateBufferingState(boolean latestBufferingStateChange) 
	{
        // Don't search all BufferedValueModels if we don't need
        // to update the buffering state.
        if (isBuffering() == latestBufferingStateChange) return;

        // This scans all cached models because one model stopping buffering does not mean none
        // buffer. For example, with rows 0 and 2 buffering, a false event from row 0 still finds
        // row 2, so the state stays true.
        boolean nowBuffering = false;
        for (Iterator<BufferedValueModel> i = bufferedModels.values().iterator(); i.hasNext();) {
            BufferedValueModel model = i.next();
            nowBuffering = nowBuffering || model.isBuffering();
            // The scan stops early only when switching from not buffering to buffering; one
            // buffering model is then enough.
            if (!isBuffering() && nowBuffering)
                break;
        }
        
        // This can be called with the current value, for example true again when another row still
        // buffers.
        setBuffering(nowBuffering);
    }
}

package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeListener;

import javax.swing.Action;

/**
 * 更方便數據綁定
 * 
 */
public interface PresentationAdapter<B>
{
	/**
	 * 參照 {@link PresentationModel#release()}
	 */
	public void release();
	
	/**
	 * 參照 {@link PresentationModel#getModel(String)}
	 * @param propertyName
	 * @return
	 */
	public ValueModel getModel(String propertyName);
	
	/**
	 * 參照 {@link PresentationModel#getValue(String)}
	 * @param propertyName
	 * @return
	 */
	public Object getValue(String propertyName);
	
	/**
	 * 參照 {@link PresentationModel#setValue(String, Object)}
	 * @param propertyName
	 * @param newValue
	 */
	public void setValue(String propertyName, Object newValue);
	
	/**
	 * 參照 {@link PresentationModel#addBeanPropertyChangeListener(PropertyChangeListener)}
	 * @param listener
	 */
	public void addBeanPropertyChangeListener(PropertyChangeListener listener);
	
	/**
	 * 參照 {@link PresentationModel#removeBeanPropertyChangeListener(PropertyChangeListener)}
	 * @param listener
	 */
	public void removeBeanPropertyChangeListener(PropertyChangeListener listener);
	
	/**
	 * 參照 {@link PresentationModel#getTriggerChannel()}
	 * @return
	 */
	public ValueModel getTriggerChannel();
	
	/**
	 * 參照 {@link PresentationModel#triggerCommit()}
	 * 是 {@link JComponent}生效
	 */
	public void triggerCommit();
	
	/**
	 * 參照 {@link PresentationModel#triggerFlush()}
	 * 是 {@link JComponent}生效 
	 */
	public void triggerFlush();
	
	/**
	 * 參照 {@link PresentationModel#getBean()}
	 * @return
	 */
	public B getBean();
	
	/**
	 * AbstractPresentationAdapter builds its dialog options from this array and uses the first
	 * option as the initial one, so the order matters. The implementations here create the array
	 * once and return the same array on later calls.
	 */
	public Action[] getActions();
}

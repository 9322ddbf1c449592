/*
 * Implements PresentationAdapter over a JGoodies PresentationModel created from the bean a
 * subclass passes in, optionally with a trigger channel for committing or flushing buffered
 * values. Model, trigger and release calls go straight to that PresentationModel. getValue and
 * setValue both go through getModel(propertyName), so a subclass that overrides getModel changes
 * what they read and write. Bean listeners are attached to whatever getBean() returns, via
 * BeanUtils, and getActions creates OK/Cancel actions once and caches them.
 */
package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.BeanUtils;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeListener;

import javax.swing.Action;

import org.util.swing.dialog.JOptionPaneAction;

/**
 * 參注{@link PresentationAdapter}的基本實現
 * 
 */
public abstract class AbstractPresentationModelAdapter<B> 
implements PresentationAdapter<B>
{
	//參注 {@link #getModel(String)} {@link #getBean()}
	private final PresentationModel<B> presentationModel;

	//操作列表 {@link #getActions()}
	private Action[] actions;
	
	/**
	 * 設置 {@link #getPresentationModel()}
	 * @param bean
	 */
	protected AbstractPresentationModelAdapter(B bean)
	{
		// Without a trigger channel argument, the PresentationModel creates its own trigger
		// channel.
		presentationModel = new PresentationModel<>(bean);
	}
	
	/**
	 * 設置 {@link #getPresentationModel()}
	 * @param bean
	 * @param triggerChannel
	 */
	protected AbstractPresentationModelAdapter(B bean, ValueModel triggerChannel)
	{
		// The passed channel may be shared; a commit or flush sent on it by any holder reaches
		// this model's buffered values as well.
		presentationModel = new PresentationModel<>(bean, triggerChannel);
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#addBeanPropertyChangeListener(java.beans.PropertyChangeListener)
	 */
	@Override
	public void addBeanPropertyChangeListener(PropertyChangeListener listener) 
	{
        // Goes through getBean() rather than the PresentationModel, so an override of getBean
        // decides which bean gets the listener.
        BeanUtils.addPropertyChangeListener(getBean(), listener);
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#getActions()
	 */
	@Override
	public Action[] getActions() 
	{
		// Created on the first call and reused; a subclass with its own actions field keeps a
		// separate cache.
		return 
				actions != null ? 
						actions
						: (actions = JOptionPaneAction.createOkCancelActions());
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#getBean()
	 */
	@Override
	public B getBean() 
	{
		return getPresentationModel().getBean();
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#getModel(java.lang.String)
	 */
	@Override
	public ValueModel getModel(String propertyName) 
	{
		return getPresentationModel().getModel(propertyName);
	}
	
	/**
	 * 參注 {@link #AbstractPresentationModelAdapter(Object)} 
	 * {@link #AbstractPresentationModelAdapter(Object, ValueModel)}設置
	 * @return
	 */
	protected PresentationModel<B> getPresentationModel() 
	{
		return presentationModel;
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#getTriggerChannel()
	 */
	@Override
	public ValueModel getTriggerChannel() 
	{
		return getPresentationModel().getTriggerChannel();
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#getValue(java.lang.String)
	 */
	@Override
	public Object getValue(String propertyName) 
	{
		// Resolved through the overridable getModel, so a subclass returning buffered models makes
		// this read the buffered value instead of the bean's.
		return getModel(propertyName).getValue();
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#release()
	 */
	@Override
	public void release() 
	{
		getPresentationModel().release();
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#removeBeanPropertyChangeListener(java.beans.PropertyChangeListener)
	 */
	@Override
	public void removeBeanPropertyChangeListener(PropertyChangeListener listener) 
	{
        // Uses getBean() again, so it only removes the listener if getBean returns the same bean
        // as when it was added.
        BeanUtils.removePropertyChangeListener(getBean(), listener);
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#setValue(java.lang.String, java.lang.Object)
	 */
	@Override
	public void setValue(String propertyName, Object newValue) 
	{
		// Like getValue, writes through getModel, so with buffered models the bean is updated only
		// on commit.
		getModel(propertyName).setValue(newValue);
	}
	
	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#triggerCommit()
	 */
	@Override
	public void triggerCommit()
	{
		getPresentationModel().triggerCommit();
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#triggerFlush()
	 */
	@Override
	public void triggerFlush()
	{
		// Flush discards buffered edits by sending them through the trigger channel; models that
		// are not buffered are unaffected.
		getPresentationModel().triggerFlush();
	}
}

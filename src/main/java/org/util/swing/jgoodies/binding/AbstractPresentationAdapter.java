/*
 * Wraps another PresentationAdapter and forwards every interface call to it unchanged, adding only
 * dialog options derived from the wrapped adapter's actions. Subclasses supply the delegate
 * through the protected constructor, and the delegate may be typed to any subtype of B because
 * every value it hands back is only read as B. getOptions builds the options from getActions() on
 * first use and caches them, and getInitialOption reads the first of those cached options.
 */
package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeListener;

import javax.swing.Action;

import org.util.swing.dialog.JOptionPaneOption;

/**
 * 参注 {@link PresentationAdapter}
 * 更方便數據綁定
 * 
 */
public abstract class AbstractPresentationAdapter<B> 
implements PresentationAdapter<B> 
{	
	//參注 {@link getPresentationAdapter()}
	private final PresentationAdapter<? extends B> presentationAdapter;
	
	//對話框按鈕
	private Object[] options;
	/**
	 * 參注 {@link #getOptions()}設置
	 * @param presentationAdapter
	 */
	protected AbstractPresentationAdapter(
			PresentationAdapter<? extends B> presentationAdapter) 
	{
		// The delegate is never null-checked here; every forwarding method calls it directly, so a
		// null delegate only fails later, with a NullPointerException on the first forwarded call.
		this.presentationAdapter = presentationAdapter;
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#addBeanPropertyChangeListener(java.beans.PropertyChangeListener)
	 */
	@Override
	public void addBeanPropertyChangeListener(PropertyChangeListener listener)
	{
		// The listener is registered by the delegate on its own bean, not on this wrapper, so
		// events come from that bean.
		getPresentationAdapter().addBeanPropertyChangeListener(listener);
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#getActions()
	 */
	@Override
	public Action[] getActions()
	{
		return getPresentationAdapter().getActions();
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#getBean()
	 */
	@Override
	public B getBean()
	{
		return getPresentationAdapter().getBean();
	}
	
	/**
	 * 默認的對話框按鈕名稱
	 * @return
	 */
	public Object getInitialOption()
	{
		// Reads index 0 without a length check, so an empty options array throws
		// ArrayIndexOutOfBoundsException here.
		return getOptions()[0];
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#getModel(java.lang.String)
	 */
	@Override
	public ValueModel getModel(String propertyName) 
	{
		return getPresentationAdapter().getModel(propertyName);
	}
	
	/**
	 * 對話框按鈕
	 * @return
	 * @see #getActions()
	 * @see #getInitialOption()
	 */
	public Object[] getOptions() 
	{
		// Built once, on the first call, then kept; actions the delegate would return later are
		// not reflected. The cached array itself is returned, so a caller that modifies it changes
		// what later calls and getInitialOption see.
		return 
				options != null ? 
						options
						: (options = JOptionPaneOption.createOptions(getActions()));
	}

	/**
	 * 參注 {@link #AbstractPresentationAdapter(PresentationAdapter)}設置
	 * @return
	 */
	private PresentationAdapter<? extends B> getPresentationAdapter() 
	{
		return presentationAdapter;
	}
	
	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#getTriggerChannel()
	 */
	@Override
	public ValueModel getTriggerChannel() 
	{
		return getPresentationAdapter().getTriggerChannel();
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#getValue(java.lang.String)
	 */
	@Override
	public Object getValue(String propertyName) 
	{
		return getPresentationAdapter().getValue(propertyName);
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#release()
	 */
	@Override
	public void release()
	{
		// Releases the delegate's bindings only; the cached options stay in this wrapper.
		getPresentationAdapter().release();
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#removeBeanPropertyChangeListener(java.beans.PropertyChangeListener)
	 */
	@Override
	public void removeBeanPropertyChangeListener(PropertyChangeListener listener) 
	{
		// Must be given the same listener instance that was added, since removal happens on the
		// delegate's bean.
		getPresentationAdapter().removeBeanPropertyChangeListener(listener);
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#setValue(java.lang.String, java.lang.Object)
	 */
	@Override
	public void setValue(String propertyName, Object newValue) 
	{
		getPresentationAdapter().setValue(propertyName, newValue);
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#triggerCommit()
	 */
	@Override
	public void triggerCommit()
	{
		// Commits through the delegate's trigger channel, so any buffered models sharing that
		// channel apply their values too.
		getPresentationAdapter().triggerCommit();
	}

	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.PresentationAdapter#triggerFlush()
	 */
	@Override
	public void triggerFlush()
	{
		getPresentationAdapter().triggerFlush();
	}
}

package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.value.ValueModel;

import javax.swing.Action;

import org.util.swing.jgoodies.action.TriggerableAction;

/**
 * 參注 {@link AbstractPresentationModelAdapter}
 * 
 */
public abstract class BufferedPresentationAdapter<B>
 extends AbstractPresentationModelAdapter<B> 
{
	//			操作列表 {@link #getActions()}
	private Action[] actions;
	/**
	 * 設置 {@link #getPresentationModel()}
	 * @param bean
	 */
	public BufferedPresentationAdapter(B bean)
	{
		super(bean);
	}
	
	/**
	 * 參注 {@link AbstractPresentationModelAdapter#AbstractPresentationModelAdapter(Object, ValueModel)}
	 * @param bean
	 * @param triggerChannel
	 */
	public BufferedPresentationAdapter(B bean, ValueModel triggerChannel)
	{
		super(bean, triggerChannel);
	}
	
	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.AbstractPresentationModelAdapter#getActions()
	 */
	@Override
	public Action[] getActions() 
	{
		// This shadows the parent's cached array, so each class caches its own actions. The
		// commit/flush actions are built once, around the trigger channel and the parent's
		// OK/Cancel actions.
		return 
				actions != null ? 
						actions
						: (actions = TriggerableAction.createCommitFlushActions(
								getPresentationModel().getTriggerChannel(),
								super.getActions()));
	}
	
	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.AbstractPresentationModelAdapter#getBean()
	 */
	@Override
	public B getBean()
	{
		// Because this returns the subclass bean, the inherited listener add/remove and getValue
		// all target it rather than the presentation model's bean.
		return getBufferedBean();
	}
	
	/**
	 * 參注 {@link #getBean()}
	 * @return
	 */
	protected abstract B getBufferedBean();
	
	/* (non-Javadoc)
	 * @see org.util.swing.jgoodies.binding.AbstractPresentationModelAdapter#getModel(java.lang.String)
	 */
	@Override
	public ValueModel getModel(String propertyName) 
	{
		// Values set through this model stay buffered until triggerCommit; triggerFlush discards
		// them.
		return getPresentationModel().getBufferedModel(propertyName);
	}

	
}

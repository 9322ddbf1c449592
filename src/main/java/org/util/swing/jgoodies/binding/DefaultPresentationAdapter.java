package org.util.swing.jgoodies.binding;

/**
 * 默認的{@link AbstractPresentationModelAdapter}實現
 * 
 */
public class DefaultPresentationAdapter<B>
extends AbstractPresentationModelAdapter<B> 
{
	/**
	 * 設置 {@link #getPresentationModel()}
	 * @param bean
	 */
	public DefaultPresentationAdapter(B bean)
	{
		// Unbuffered: getModel returns direct models, so setValue writes to the bean at once.
		super(bean);
	}
}

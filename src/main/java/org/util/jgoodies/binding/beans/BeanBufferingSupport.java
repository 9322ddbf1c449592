/*
 * Keeps a second bean that mirrors a PresentationModel's buffered values. It is either a clone of
 * the model's bean or a supplied bean, and is linked property by property through BeanConnector at
 * construction.
 */
package org.util.jgoodies.binding.beans;

import com.jgoodies.binding.PresentationModel;

import org.util.lang.BeanCloneableUtils;

public class BeanBufferingSupport<B> {

	public BeanBufferingSupport(PresentationModel<B> adapter) {
		// The cloned bean is cast unchecked to B.
		this(adapter, (B) BeanCloneableUtils.cloneBean(adapter.getBean()));
	}

	public BeanBufferingSupport(PresentationModel<B> adapter, B bufferedBean) {
		this.bufferedBean = bufferedBean;
		BeanConnector.connectBeans(adapter, this.bufferedBean);
	}

	public B getBufferedBean() {
		return bufferedBean;
	}

	private final B bufferedBean;
}

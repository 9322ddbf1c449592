/*
 * Builds jga functors that read a button's selected state, either from a button passed when
 * evaluated or from one bound beforehand.
 */
package org.util.swing;

import javax.swing.AbstractButton;

import net.sf.jga.fn.Functor;

public class AbstractButtonFunctorUtils {

	public static Functor<Boolean> isSelected() {
		return new Functor<Boolean>() {

			private Boolean eval(AbstractButton abstractButton) {
				return abstractButton.isSelected();
			}

			@Override
			public Boolean eval(Object... object) {
				// Only the first argument is read, and it must be an AbstractButton.
				return eval((AbstractButton) object[0]);
			}
		};
	}

	public static Functor<Boolean> isSelected(AbstractButton object) {
		return isSelected().bind0th(object, new Object[0]);
	}
}

/*
 * A Substance that also carries a ratio of type T for its element.
 */
package org.pridero.model.mass_balance;

public interface ElementSubstance<T> extends Substance {
	T getElementRatio();
}

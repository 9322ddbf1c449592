/*
 * Produces scaled copies of PrimaryComponentElement sequences. Each copy keeps the component and
 * comment and multiplies the count by a factor, which is ONE when omitted. The results are lazy
 * Guava views, so copies are made afresh on each iteration and the inputs stay unchanged.
 */
package org.ixnora.model.component.element;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.apache.commons.math3.util.BigReal;

public class PrimaryComponentElementUtils 
{
	private static Function<PrimaryComponentElement, PrimaryComponentElement> toPrimaryComponentElement(BigReal multiplier) {
		return new Function<PrimaryComponentElement, PrimaryComponentElement>() {
			@Override
			public PrimaryComponentElement apply(PrimaryComponentElement primaryComponentElement) {
				// A null count throws NullPointerException here, when the view is iterated rather
				// than when it is created.
				return new PrimaryComponentElement(primaryComponentElement.getElement(), primaryComponentElement.getCount().multiply(multiplier), primaryComponentElement.getComment());
			}
          	
		};
	}
	
	public static Iterable<PrimaryComponentElement> toPrimaryComponentElements(Iterable<PrimaryComponentElement> primaryComponentElements) {
		return toPrimaryComponentElements(primaryComponentElements, BigReal.ONE);
	}
	
	public static Iterable<PrimaryComponentElement> toPrimaryComponentElements(Iterable<PrimaryComponentElement> primaryComponentElements, BigReal multiplier) {
		return Iterables.transform(primaryComponentElements, toPrimaryComponentElement(multiplier));
	}
}

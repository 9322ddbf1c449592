/*
 * Picks the electrifiable entries out of primary component elements and turns them into a
 * consumption figure. toElectrifiables filters on the runtime type of each wrapped component and
 * wraps each match as a DefaultElectrifiableElement. toConsumption multiplies each entry's
 * consumption by its count and passes the products to GenericSummarize.genericSum. The Guava
 * filter and transform calls return lazy views, so no work is done until iteration, and the
 * wrappers are rebuilt on every pass.
 */
package org.ixnora.model.component.element;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import javax.measure.unit.Unit;

import org.ixnora.model.component.t1object.Electrifiable;
import org.apache.commons.math3.util.BigReal;
import org.util.algorithms.GenericSummarize;

public class ElectrifiableUtils
{
	/**
	 * A null component fails the instanceof test, so that entry is dropped.
	 */
	private static Predicate<PrimaryComponentElement> isElectrifiableElement() {
		return new Predicate<PrimaryComponentElement>() {
			@Override
			public boolean apply(PrimaryComponentElement primaryComponentElement) {
				return primaryComponentElement.getElement() instanceof Electrifiable;
			}			
		};
	}
	
	/**
	 * Both setters cast an untyped argument and throw ClassCastException when it is not
	 * Electrifiable.
	 */
	public static void setElectricConsumption(Object electrifiable, BigReal electricConsumption) {
		((Electrifiable) electrifiable).setElectricConsumption(electricConsumption);
	}

	public static void setElectricUnit(Object electrifiable, Unit<?> electricUnit) {
		((Electrifiable) electrifiable).setElectricUnit(electricUnit);
	}

	private static Function<ElectrifiableElement, BigReal> toConsumption() {
		return new Function<ElectrifiableElement, BigReal>() {
			@Override
			public BigReal apply(ElectrifiableElement electrifiableElement) {
				return getConsumption(electrifiableElement.getElectrifiable(), electrifiableElement.getCount());
			}
            
			// Example: a consumption of 1.5 and a count of 4 give 6; a null consumption throws
			// NullPointerException.
			private BigReal getConsumption(Electrifiable electrifiable, BigReal count) {
				return electrifiable.getElectricConsumption().multiply(count); 
			}
		};
	}
	
	public static BigReal toConsumption(Iterable<ElectrifiableElement> electrifiableElements) {
		return GenericSummarize.genericSum(BigReal.class, toConsumptions(electrifiableElements));
	}
	
	private static Iterable<BigReal> toConsumptions(Iterable<ElectrifiableElement> electrifiableElements) {
		return Iterables.transform(electrifiableElements, toConsumption());
	}
	
	private static Function<PrimaryComponentElement, ElectrifiableElement> toElectrifiableElement() {
		return new Function<PrimaryComponentElement, ElectrifiableElement>() {
			@Override
			public ElectrifiableElement apply(PrimaryComponentElement primaryComponentElement) {
				// The cast cannot fail here, because toElectrifiables applies this only after
				// isElectrifiableElement has let through Electrifiable components alone.
				return new DefaultElectrifiableElement((Electrifiable) primaryComponentElement.getElement(), primaryComponentElement.getCount());
			}
		};
	}
	
	public static Iterable<ElectrifiableElement> toElectrifiables(Iterable<PrimaryComponentElement> primaryComponentElements) {
		return Iterables.transform(Iterables.filter(primaryComponentElements, isElectrifiableElement()), toElectrifiableElement());
	}
}

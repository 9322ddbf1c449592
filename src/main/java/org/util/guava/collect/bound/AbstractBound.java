/*
 * Holds one endpoint and its open or closed BoundType as final state. Lombok generates getters,
 * equals and hashCode over both fields, and @ConstructorProperties names the constructor arguments
 * for bean tools.
 */
package org.util.guava.collect.bound;

import com.google.common.collect.BoundType;

import java.beans.ConstructorProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Abstract Bound
 * 
 * @param <C>
 */
@SuppressWarnings("rawtypes")
@Getter
@EqualsAndHashCode
public abstract class AbstractBound<C extends Comparable<?>> implements Bound<C> {

	protected final C endPoint;
	protected final BoundType boundType;

	@ConstructorProperties({ "endPoint", "boundType" })
	public AbstractBound(C endPoint, BoundType boundType) {
		this.endPoint = endPoint;
		this.boundType = boundType;
	}
}

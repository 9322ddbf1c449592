// Stand-in for edu.rice.cs.plt.lambda.Lambda of the Rice PLT utilities library (no registry serves it).
package edu.rice.cs.plt.lambda;

/** A one-argument function. */
public interface Lambda<T, R> {
	R value(T arg);
}

// Stand-in for edu.rice.cs.plt.lambda.Lambda4 of the Rice PLT utilities library (no registry serves it).
package edu.rice.cs.plt.lambda;

/** A four-argument function. */
public interface Lambda4<T1, T2, T3, T4, R> {
	R value(T1 arg1, T2 arg2, T3 arg3, T4 arg4);
}

// Stand-in for edu.rice.cs.plt.lambda.Lambda2 of the Rice PLT utilities library (no registry serves it);
// the type of LambdaUtil.applicationLambda() and of the maps taken by IterUtil.cross and BinaryMappedIterable.
package edu.rice.cs.plt.lambda;

/** A two-argument function. */
public interface Lambda2<T1, T2, R> {
	R value(T1 arg1, T2 arg2);
}

package org.util.plt.lambda;

/**
 * Five-argument counterpart of the library's lambda interfaces, used here by map5 and the quint
 * factory.
 */
public interface Lambda5<T1, T2, T3, T4, T5, R> {
  /**
   * Evaluate the lambda for the given arguments.  Note that although this method is functional with respect to
   * side-effects on {@code arg1}, {@code arg2}, etc., there are no general guarantees for mutable arguments.
   */
  R value(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5);
  
}

/*
 * Supplies one shared Lambda5 that packs its five arguments into a new Quint; quintfactory returns
 * that single instance under whatever type arguments the caller asks for.
 */
package org.util.plt.tuple;

import edu.rice.cs.plt.tuple.Quint;

import java.io.Serializable;

import org.util.plt.lambda.Lambda5;

public class QuintUtils {

  /**
   * A constant lambda that constructs a {@link Quint} from its five arguments.
   */
  public static <T1, T2, T3, T4, T5> 
    Lambda5<T1, T2, T3, T4, T5, Quint<T1, T2, T3, T4, T5>> 
      quintfactory() {
    // The cast goes through raw Lambda5 because Factory<Object, ...> cannot be cast straight to
    // another parameterization.
    return (Lambda5<T1, T2, T3, T4, T5, Quint<T1, T2, T3, T4, T5>>) (Lambda5) Factory.INSTANCE;
  }
  
  private static final class Factory<T1, T2, T3, T4, T5> 
    implements Lambda5<T1, T2, T3, T4, T5, Quint<T1, T2, T3, T4, T5>>, Serializable {
    public static final Factory<Object, Object, Object, Object, Object> INSTANCE = new Factory<Object, Object, Object, Object, Object>();
    private Factory() {}
    public Quint<T1, T2, T3, T4, T5> 
      value(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5) {
      // Each call builds a fresh Quint.
      return new Quint<T1, T2, T3, T4, T5>(arg1, arg2, arg3, arg4, arg5);
    }
  }
}

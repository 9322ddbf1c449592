package org.util.plt.lambda;

import edu.rice.cs.plt.lambda.Lambda;
import edu.rice.cs.plt.lambda.Lambda4;
import edu.rice.cs.plt.lambda.LambdaUtil;

import java.io.Serializable;

public class Lambda5Utils {

  /**
   * Return a curried form of the given lambda.
   */
  public static <T1, T2, T3, T4, T5, R> 
    Lambda<T1, Lambda<T2, Lambda<T3, Lambda<T4, Lambda<T5, R>>>>> 
      curry(Lambda5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> lambda) {
    return new CurriedLambda5<T1, T2, T3, T4, T5, R>(lambda);
  }
  
  /**
   * The "interesting" result of {@link #curry(Lambda5)}; an object that represents a several-argument function as
   * a single-argument function that returns other functions.
   */
  private static final class CurriedLambda5<T1, T2, T3, T4, T5, R> 
    implements Lambda<T1, Lambda<T2, Lambda<T3, Lambda<T4, Lambda<T5, R>>>>>, Serializable {
    
    private final Lambda5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> _lambda;
    
    public CurriedLambda5(Lambda5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> lambda) {
      _lambda = lambda;
    }
    
    /**
     * Binding arg1 leaves a four-argument lambda, which the library's four-argument curry turns
     * into the rest of the chain.
     */
    public Lambda<T2, Lambda<T3, Lambda<T4, Lambda<T5, R>>>> value(T1 arg1) {
      return LambdaUtil.curry(new BindFirstLambda4<T1, T2, T3, T4, T5, R>(_lambda, arg1));
    }
    
  }
  
  /**
   * The result of binding the first argument of a {@link Lambda5} to a particular value
   */
  private static final class BindFirstLambda4<T1, T2, T3, T4, T5, R> implements Lambda4<T2, T3, T4, T5, R>, Serializable {
    /**
     * Serialization of this object succeeds only if both the wrapped lambda and the bound argument
     * are serializable.
     */
    private final Lambda5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> _lambda;
    private final T1 _arg1;
    
    public BindFirstLambda4(Lambda5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> lambda, 
                             T1 arg1) {
      _lambda = lambda;
      _arg1 = arg1;
    }
    
    /**
     * Arguments are forwarded in their original order, with the bound value always first.
     */
    public R value(T2 arg2, T3 arg3, T4 arg4, T5 arg5) { return _lambda.value(_arg1, arg2, arg3, arg4, arg5); }
  }
}

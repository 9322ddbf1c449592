package org.util.plt.iter;

import edu.rice.cs.plt.iter.BinaryMappedIterable;
import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.iter.SizedIterable;
import edu.rice.cs.plt.lambda.Lambda;
import edu.rice.cs.plt.lambda.LambdaUtil;
import edu.rice.cs.plt.tuple.Quint;

import org.util.plt.lambda.Lambda5;
import org.util.plt.lambda.Lambda5Utils;
import org.util.plt.tuple.QuintUtils;

public class PltIterUtils {

  /**
   * Applies the given lambda to the corresponding elements of the five inputs, producing only enough results to
   * exhaust the shortest input (if all have finite size), and returns a result that retains size information.
   */
  @SuppressWarnings("unchecked")
  private static <T1, T2, T3, T4, T5, R> SizedIterable<R>
      map5(Iterable<? extends T1> iter1, Iterable<? extends T2> iter2, Iterable<? extends T3> iter3, 
           Iterable<? extends T4> iter4, Iterable<? extends T5> iter5,
           Lambda5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> map) {
    // Currying turns the five-argument map into a chain of one-argument lambdas, so each input can
    // be applied in turn by a two-input mapping.
    Iterable<Lambda<T1, Lambda<T2, Lambda<T3, Lambda<T4, Lambda<T5, R>>>>>> r0 =
        IterUtil.singleton(Lambda5Utils.curry(map));
    // Crossing the single curried lambda with iter1 yields one partially applied lambda per
    // element of iter1.
    Iterable<Lambda<T2, Lambda<T3, Lambda<T4, Lambda<T5, R>>>>> r1 =
        IterUtil.cross(r0, iter1, LambdaUtil.applicationLambda());
    // From here on elements are paired by position, so the result is no longer than the shortest
    // input.
    Iterable<Lambda<T3, Lambda<T4, Lambda<T5, R>>>> r2 =
        BinaryMappedIterable.make(r1, iter2, LambdaUtil.applicationLambda());
    Iterable<Lambda<T4, Lambda<T5, R>>> r3 =
        BinaryMappedIterable.make(r2, iter3, LambdaUtil.applicationLambda());
    Iterable<Lambda<T5, R>> r4 =
        BinaryMappedIterable.make(r3, iter4, LambdaUtil.applicationLambda());
    // The raw cast needs the unchecked suppression and relies on the final mapped iterable
    // carrying size information.
    return (SizedIterable) BinaryMappedIterable.make(r4, iter5, LambdaUtil.applicationLambda());
  }

  /**
   * Combines the corresponding elements of the five inputs into {@link Quint}s, producing only enough results to 
   * exhaust the shortest input (if all have finite size), and returns a result that retains size information.
   */
  @SuppressWarnings("unchecked")
  public static <T1, T2, T3, T4, T5> SizedIterable<Quint<T1, T2, T3, T4, T5>>
    zip5(Iterable<? extends T1> iter1, Iterable<? extends T2> iter2, Iterable<? extends T3> iter3, 
         Iterable<? extends T4> iter4, Iterable<? extends T5> iter5) {
    return map5(iter1, iter2, iter3, iter4, iter5, QuintUtils.<T1, T2, T3, T4, T5>quintfactory());
  }
}

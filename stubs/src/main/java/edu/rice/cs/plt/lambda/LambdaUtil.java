// Stand-in for edu.rice.cs.plt.lambda.LambdaUtil of the Rice PLT utilities library (no registry serves it):
// only the members the project calls.
package edu.rice.cs.plt.lambda;

public final class LambdaUtil {

	private LambdaUtil() {
	}

	/** A function of (f, x) that returns f applied to x. */
	public static <T, R> Lambda2<Lambda<? super T, ? extends R>, T, R> applicationLambda() {
		return new Lambda2<Lambda<? super T, ? extends R>, T, R>() {
			@Override
			public R value(Lambda<? super T, ? extends R> lambda, T arg) {
				return lambda.value(arg);
			}
		};
	}

	/** The curried form of a four-argument function: one argument at a time. */
	public static <T1, T2, T3, T4, R> Lambda<T1, Lambda<T2, Lambda<T3, Lambda<T4, R>>>> curry(
			final Lambda4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> lambda) {
		return new Lambda<T1, Lambda<T2, Lambda<T3, Lambda<T4, R>>>>() {
			@Override
			public Lambda<T2, Lambda<T3, Lambda<T4, R>>> value(final T1 arg1) {
				return new Lambda<T2, Lambda<T3, Lambda<T4, R>>>() {
					@Override
					public Lambda<T3, Lambda<T4, R>> value(final T2 arg2) {
						return new Lambda<T3, Lambda<T4, R>>() {
							@Override
							public Lambda<T4, R> value(final T3 arg3) {
								return new Lambda<T4, R>() {
									@Override
									public R value(T4 arg4) {
										return lambda.value(arg1, arg2, arg3, arg4);
									}
								};
							}
						};
					}
				};
			}
		};
	}
}

/*
 * Runs validators and merges their results through ValidationResultUtils.concatValidationResults.
 * It can check one target against many validators, or pair targets with validators position by
 * position. It also builds a validator that passes only when the target equals a given value. The
 * work is lazy through Iterables.transform, and the concatenation consumes all of it.
 */
package org.util.jgoodies.validation;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.tuple.Pair;

import org.bitbucket.dollar.Dollar;

public class ValidatorUtils {

    public static <T> ValidationResult concatValidators(final Iterable<T> validationTargets,
            final Iterable<Validator<T>> validators) {
        // zip pairs the i-th target with the i-th validator, so each target is checked only by its
        // own validator.
        return ValidationResultUtils.concatValidationResults(Iterables.transform(
                IterUtil.zip(validationTargets, validators),
                ValidatorUtils.<T> toValidationResult()));
    }

    public static <T> ValidationResult concatValidators(final T validationTarget,
            final Iterable<Validator<T>> validators) {
        // Each validator runs on the same target and messages merge in validator order; with
        // validators v1 passing and v2 adding one error, the result holds that one error.
        return ValidationResultUtils.concatValidationResults(Iterables.transform(
                validators, ValidatorUtils.<T> toValidationResult(validationTarget)));
    }

    public static <T> ValidationResult concatValidators(final T validationTarget,
            final Validator<T>... validators) {
        // Varargs form: Dollar.$ wraps the array as an Iterable, which is passed to the Iterable
        // overload.
        return concatValidators(validationTarget, Dollar.$(validators));
    }

    public static <T> Validator<T> equalsValidator(final T value, String name, Severity severity) {
        // The message is built once here, so every failing call reports the same message instance.
        return ValidatorUtils.equalsValidator(value, new EqualsValidationMessage(name, value,
                severity));
    }

    /** {@link ValidationMessage} déclenchée si non = à value */
    public static <T> Validator<T> equalsValidator(final T value,
            final ValidationMessage validationMessage) {
        return new Validator<T>() {

            @Override
            public ValidationResult validate(T validationTarget) {
                // A null target throws. A passing target returns the shared EMPTY result; a
                // failing one returns a new result holding the message.
                // Comparable values compare by value, so a BigReal 100.0 equals 100.
                return (validationTarget instanceof Comparable
                        ? ((Comparable<T>) validationTarget).compareTo(value) == 0
                        : validationTarget.equals(value)) ? ValidationResult.EMPTY
                        : ValidationResultUtils.validationResult(validationMessage);
            }
        };
    }

    private static <T> Function<Pair<T, Validator<T>>, ValidationResult> toValidationResult() {
        return new Function<Pair<T, Validator<T>>, ValidationResult>() {

            @Override
            public ValidationResult apply(
                    Pair<T, Validator<T>> input) {
                // Builds the one-target function for the pair's first element and applies it to
                // the pair's validator.
                return ValidatorUtils.<T> toValidationResult(input.first()).apply(
                        input.second());
            }
        };
    }

    private static <T> Function<Validator<T>, ValidationResult> toValidationResult(
            final T validationTarget) {
        return new Function<Validator<T>, ValidationResult>() {

            @Override
            public ValidationResult apply(Validator<T> validator) {
                return validator.validate(validationTarget);
            }
        };
    }

}

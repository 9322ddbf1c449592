/*
 * Combines JGoodies ValidationResults. concatValidationResults merges every message of every input
 * into a new result, while validateAll returns only the first non-empty result. Other helpers
 * build a result from one or more messages, or copy a result's messages under a category. The
 * Validator-based overloads apply the validator lazily through Iterables.transform, so how many
 * targets get validated depends on which of the two merges is used.
 */
package org.util.jgoodies.validation;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.List;

import org.bitbucket.dollar.Dollar;

public class ValidationResultUtils {

    public static <T> ValidationResult concatValidationResults(
        final Iterable<T> validationTargets, final Validator<T> validator) {
        // Every target is validated, since the concatenating loop consumes the whole transformed
        // iterable.
        return ValidationResultUtils.concatValidationResults(Iterables.transform(
                validationTargets, ValidationResultUtils.<T> toValidationResult(validator)));
    }

    public static ValidationResult concatValidationResults(
        final Iterable<ValidationResult> validationResults) {
        // The inputs stay unchanged, and no inputs give an empty result.
        final ValidationResult concatValidationResult = new ValidationResult();
        for (final ValidationResult validationResult : validationResults) {
            // Messages are added in input order, with duplicates kept.
            concatValidationResult.addAllFrom(validationResult);
        }
        return concatValidationResult;
    }

    public static ValidationResult concatValidationResults(
        final ValidationResult... validationResults) {
        return concatValidationResults(Dollar.$(validationResults));
    }

    private static Predicate<ValidationResult> isEmptyValidationResult() {
        return new Predicate<ValidationResult>() {

            @Override
            public boolean apply(ValidationResult validationResult) {
                return validationResult.isEmpty();
            }

        };
    }

    private static <T> Function<T, ValidationResult> toValidationResult(
            final Validator<T> validator) {
        return new Function<T, ValidationResult>() {

            @Override
            public ValidationResult apply(final T validationTarget) {
                return validator.validate(validationTarget);
            }

        };
    }

    public static <T> ValidationResult validateAll(
            Iterable<T> validationTargets, Validator<T> validator) {
        // find stops at the first non-empty result, so later targets are never validated. For
        // example, with targets a, b, c where only b fails, a and b are validated, b's result is
        // returned as is, and c is skipped. All empty results, or no targets, give
        // ValidationResult.EMPTY.
        return Iterables.find(
                Iterables.transform(validationTargets,
                        ValidationResultUtils.<T> toValidationResult(validator)),
                Predicates.<ValidationResult> not(isEmptyValidationResult()),
                ValidationResult.EMPTY);
    }

    public static ValidationResult validateAll(final Iterable<ValidationResult> validationResults) {
        // Returns the first non-empty input itself, not a copy, or EMPTY if there is none.
        return Iterables.find(validationResults,Predicates.<ValidationResult>not(isEmptyValidationResult()),ValidationResult.EMPTY);
    }

    public static ValidationResult validateAll(final ValidationResult... validationResults) {
        return validateAll(Dollar.$(validationResults));
    }

    public static ValidationResult validationResult(final List<ValidationMessage> validationMessages) {
        final ValidationResult validationResult = new ValidationResult();
        validationResult.addAll(validationMessages);
        return validationResult;
    }

    public static ValidationResult validationResult(final ValidationMessage validationMessage) {
        final ValidationResult validationResult = new ValidationResult();
        validationResult.add(validationMessage);
        return validationResult;
    }

    private static ValidationResult validationResultCategory(final String category,
            final List<ValidationMessage> validationMessages) {
        final ValidationResult validationResult = new ValidationResult();
        // copyOf runs the lazy transform at once, so each message is wrapped exactly once, and it
        // rejects a null message. Severities are kept, since the wrapper reports the original's.
        validationResult.addAll(ImmutableList.<ValidationMessage> copyOf(Iterables.transform(validationMessages,
                CategoryValidationMessageUtils.toCategoryValidationMessage(category))));
        return validationResult;
    }

    public static ValidationResult validationResultCategory(final String category,
            final ValidationResult validationResult) {
        // The given result is left unchanged; the new one holds wrappers around its messages.
        return validationResultCategory(category, validationResult.getMessages());
    }

    public static ValidationResult validationResultError() {
        return validationResultError("");
    }

    public static ValidationResult validationResultError(final String text) {
        final ValidationResult validationResult = new ValidationResult();
        // addError stores the text as an error-severity message in this new result.
        validationResult.addError(text);
        return validationResult;
    }

    public static ValidationResult validationResultWarning(final String text) {
        final ValidationResult validationResult = new ValidationResult();
        // Same as validationResultError, but with warning severity.
        validationResult.addWarning(text);
        return validationResult;
    }

}

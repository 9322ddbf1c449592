/*
 * Chains comparison checks on a value, and each failure adds a SimpleValidationMessage to one
 * shared ValidationResult. The static check and checkError methods start a Checker, and greater
 * and greaterEqual return that same Checker. Checker.check starts a new Checker on another value
 * with the same result, so several fields collect into one result. Messages come from a localized
 * pattern filled with a name and either a fixed right-hand text or the compared argument.
 */
package org.util.jgoodies.validation;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.message.SimpleValidationMessage;

import java.text.NumberFormat;

import net.sf.jga.fn.UnaryFunctor;
import net.sf.jga.fn.comparison.ComparisonFunctors;

import org.util.i18n.UtilLocale;

/**
 * Valide la valeur par comparaison avec le parametre (T arg) ; en cas d'échec ajoute un message
 * avec la severity passée en parametre
 */
public class ComparableValidationUtils {

	public static class Checker<T extends Comparable<? super T>> {
		private final ValidationResult validationResult;
		private final Severity severity;
		private final String lhs;
		private final String rhs;
		private final T value;
	
		public Checker(
				final ValidationResult validationResult,
				final Severity severity, final String lhs, final String rhs,
				final T value) {
			super();
			this.validationResult = validationResult;
			this.severity = severity;
			this.lhs = lhs;
			this.rhs = rhs;
			this.value = value;
		}
	
		public <U extends Comparable<? super U>> Checker<U> check(
				final Severity severity, final String lhs, final U value) {
			// rhs is dropped here, so messages for the new value always show the formatted
			// argument.
			return new Checker<U>(validationResult, severity, lhs, null, value);
		}
	
		public <U extends Comparable<? super U>> Checker<U> check(
				final String lhs, final U value) {
			// Keeps this Checker's severity for the new value.
			return new Checker<U>(validationResult, severity, lhs, null, value);
		}
	
		
		/**
		 * Execute la validation et ajoute le message si la validation échoue
		 * 
		 * @param functor
		 * @param message
		 */
		private Checker<T> compareFunctor(final UnaryFunctor<T, Boolean> functor,
				final String message) {
			// A false test adds the message with this Checker's severity; either way this Checker
			// is returned for chaining.
			if (!functor.fn(value)) {
				validationResult.add(new SimpleValidationMessage(message, severity));
			}
			return this;
		}
	
		private String getArgString(T arg) {
			// Only called when rhs is null; a null arg then throws on toString.
			return arg instanceof Number ? getNumberString((Number) arg) : arg
					.toString();
		}
	
		public String getGreaterEqualMessage(T arg) {
			return getMessage(UtilLocale.getUtilString("MustBeGreaterOrEqualThan.pattern"), arg);
		}
	
		public String getGreaterMessage(T arg) {
			return getMessage(UtilLocale.getUtilString("MustBeGreaterThan.pattern"), arg);
		}
	
		private String getMessage(final String messageFormat, T arg) {
			// The pattern gets lhs as its first argument and the right-hand text second; for
			// example, lhs "Age" with arg 18 and no rhs fills the pattern with "Age" and "18".
			return String.format(messageFormat, lhs, rhs != null ? rhs : getArgString(arg));
		}
	
		private String getNumberString(final Number arg) {
			// Uses the default locale, so 1234.5 prints as 1,234.5 under an English locale.
			return NumberFormat.getInstance().format(arg);
		}
	
		public ValidationResult getValidationResult() {
			return validationResult;
		}
	
		public Checker<T> greater(T arg) {
			// The message is formatted before the test runs, so it is built even when the check
			// passes.
			return compareFunctor(ComparisonFunctors.<T> greater(arg),
					getGreaterMessage(arg));
		}
	
		public Checker<T> greaterEqual(T arg) {
			return compareFunctor(ComparisonFunctors.<T> greaterEqual(arg),
					getGreaterEqualMessage(arg));
		}
	}


	public static <T extends Comparable<? super T>> Checker<T> check(
			final Severity severity, final String name, final T value) {
		// Starts from a fresh ValidationResult, which stays reachable through getValidationResult.
		return check(new ValidationResult(), severity, name, value);
	}

	public static <T extends Comparable<? super T>> Checker<T> check(
			final ValidationResult validationResult,
			final Severity severity, final String lhs, final String rhs, final T value) {
		return new Checker<T>(validationResult, severity, lhs, rhs, value);
	}

	public static <T extends Comparable<? super T>> Checker<T> check(
			final ValidationResult validationResult, final Severity severity,
			final String lhs, final T value) {
		return check(validationResult, severity, lhs, null, value);
	}
	
	public static <T extends Comparable<? super T>> Checker<T> checkError(
			final String name, final T value) {
		return check(Severity.ERROR, name, value);
	}

	public static <T extends Comparable<? super T>> Checker<T> checkError(
			final ValidationResult validationResult, final String lhs, final String rhs, final T value) {
		return new Checker<T>(validationResult, Severity.ERROR, lhs, rhs, value);
	}

	public static <T extends Comparable<? super T>> Checker<T> checkError(
			final ValidationResult validationResult, final String lhs, final T value) {
		return check(validationResult, Severity.ERROR, lhs, value);
	}

}

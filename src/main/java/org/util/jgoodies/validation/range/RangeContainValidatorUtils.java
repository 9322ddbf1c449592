package org.util.jgoodies.validation.range;

import com.google.common.collect.Range;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.Validator;

import org.util.algorithms.GenericArithmetic;

/**
 * Classe utilitaire dédiée à l'utilisation des {@code RangeContainValidator}s.
 * 
 */
public class RangeContainValidatorUtils {

    /**
     * Crée un {@code RangeContainValidator} validant les valeurs autorisées.
     * 
     * @param <T> Classe de la valeur testée.
     * @param endpoint La borne inférieure.
     * @param name Le nom de la valeur validée.
     * @param severity La sévérité du résultat de validation.
     * 
     * @return Un {@code RangeContainValidator} vérifiant que la valeur testée est supérieure ou égale à la borne.
     * 
     * @see com.google.common.collect.Range
     */
    public static <T extends Comparable<T>> Validator<T> atLeastValidator(
        final T endpoint,
        final String name,
        final Severity severity)
    {
        // The lower bound is closed. With an endpoint of 5, the value 5 passes and 4 fails, and
        // the text reads "'name' doit être >= 5". Range.atLeast rejects a null endpoint.
        return RangeContainValidatorUtils.rangeValidator(Range.atLeast(endpoint), name, severity);
    }

    /**
     * Crée un {@code RangeContainValidator} validant les valeurs autorisées.
     * 
     * @param <T> Classe de la valeur testée.
     * @param endpoint La borne inférieure.
     * @param validationMessage Le {@link ValidationMessage} du résultat de validation.
     * 
     * @return Un {@code RangeContainValidator} vérifiant que la valeur testée est supérieure ou égale à la borne.
     * 
     * @see com.google.common.collect.Range
     */
    public static <T extends Comparable<T>> Validator<T> atLeastValidator(final T endpoint,
        final ValidationMessage validationMessage)
    {
        // This builds the same closed lower range, but the caller's message is used as-is instead
        // of a RangeValidationMessage.
        return RangeContainValidatorUtils.rangeValidator(Range.atLeast(endpoint), validationMessage);
    }

    /**
     * Crée un {@code RangeContainValidator} validant les valeurs autorisées.
     * 
     * @param <T> Classe de la valeur testée.
     * @param endpoint La borne supérieure.
     * @param name Le nom de la valeur validée.
     * @param severity La sévérité du résultat de validation.
     * 
     * @return Le {@code RangeContainValidator} vérifiant que la valeur testée est inférieure ou égale à la borne.
     */
    public static <T extends Comparable<T>> Validator<T> atMostValidator(
        final T endpoint,
        final String name,
        final Severity severity)
    {
        // The upper bound is closed. With 5, the value 5 passes and 6 fails, and the text reads
        // "'name' doit être <= 5".
        return RangeContainValidatorUtils.rangeValidator(Range.atMost(endpoint), name, severity);
    }

    /**
     * Crée un {@code RangeContainValidator} validant les valeurs autorisées.
     * 
     * @param <T> Classe de la valeur testée.
     * @param endpoint La borne inférieure.
     * @param name Le nom de la valeur validée.
     * @param severity La sévérité du résultat de validation.
     * 
     * @return Un {@code RangeContainValidator} vérifiant que la valeur testée est supérieure à la borne.
     */
    public static <T extends Comparable<T>> Validator<T> greaterThanValidator(
        final T endpoint,
        final String name,
        final Severity severity)
    {
        // The lower bound is open. With 0, the value 0 fails and anything above passes, and the
        // text reads "'name' doit être > 0".
        return RangeContainValidatorUtils.rangeValidator(Range.greaterThan(endpoint), name, severity);
    }

    /**
     * Crée un {@code RangeContainValidator} pourcentage validant les valeurs autorisées.
     * 
     * @param <T> Classe de la valeur testée.
     * @param arithmetic L'opérateur arithmétique.
     * @param name Le nom de la valeur validée.
     * @param severity La sévérité du résultat de validation.
     * 
     * @return Un {@code RangeContainValidator} vérifiant que la valeur testée est comprise entre 0 et 100.
     */
    public static <T extends Comparable<T>> Validator<T> percentValidator(
        final GenericArithmetic<T> arithmetic,
        final String name,
        final Severity severity)
    {
        // Both ends are closed, so zero and hundred themselves are accepted. Range.closed throws
        // an IllegalArgumentException if zero compares above hundred.
        return RangeContainValidatorUtils
            .rangeValidator(Range.closed(arithmetic.zero(), arithmetic.hundred()), name, severity);
    }

    /**
     * Crée un {@code RangeContainValidator} validant les valeurs autorisées.
     * 
     * @param <T> Classe de la valeur testée.
     * @param range Le {@link Range} de valeur autorisées.
     * @param name Le nom de la valeur validée.
     * @param severity La sévérité du résultat de validation.
     * 
     * @return Un {@code RangeContainValidator} vérifiant que la valeur testée est contenue dans le {@link Range} de valeurs autorisées.
     */
    public static <T extends Comparable<T>> Validator<T> rangeValidator(
        final Range<T> range,
        final String name,
        final Severity severity)
    {
        // The same range instance backs both the check and the message, so the text always
        // describes the bounds actually tested. No key is given, so key() returns null.
        return RangeContainValidatorUtils.rangeValidator(range,
            new RangeValidationMessage<T>(name, range, severity));
    }

    /**
     * Crée un {@code RangeContainValidator} validant les valeurs autorisées.
     * 
     * @param <T> Classe de la valeur testée.
     * @param range Le {@link Range} de valeur autorisées.
     * @param validationMessage Le {@link ValidationMessage} du résultat de validation.
     * 
     * @return Un {@code RangeContainValidator} vérifiant que la valeur testée est contenue dans le {@link Range} de valeurs autorisées.
     */
    public static <T extends Comparable<T>> Validator<T> rangeValidator(
        final Range<T> range,
        final ValidationMessage validationMessage)
    {
        // No argument is checked here. A null range fails on the first validate call.
        return new RangeContainValidator<T>(range, validationMessage);
    }

}

package org.util.jgoodies.validation.range;

import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.beans.ConstructorProperties;

import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * 
 * {@link Validator} permettant de vérifier que le paramètre passé en argument est contenu dans un {@link Range} de valeur.
 * 
 * @param <T> Classe de la valeur testée.
 */
public class RangeContainValidator<T extends Comparable<T>> implements Validator<T> {

    /** Le {@link Range} de valeur que doit contenir le paramètre de la méthode {@link #validate} pour renvoyer le succès. */
    private final Range<T> range;

    /** Le {@code ValidationMessage} renvoyé si la valeur n'est pas contenue dans le {@link Range}. */
    private final ValidationMessage validationMessage;

    /**
     * @see com.jgoodies.validation.Validator#validate(java.lang.Object)
     */
    @Override
    public ValidationResult validate(final T validationTarget)
    {
        // Guava's Range.contains throws a NullPointerException for a null target, so an empty
        // input must be handled before this validator. Every out-of-range value yields the same
        // stored message.
        return range.contains(validationTarget) ? ValidationResult.EMPTY : ValidationResultUtils
            .validationResult(validationMessage);
    }

    /**
     * The names follow the parameter order: range first, then validationMessage.
     */
    @ConstructorProperties({"range", "validationMessage"})
    public RangeContainValidator(final Range<T> range, final ValidationMessage validationMessage)
    {
        this.range = range;
        this.validationMessage = validationMessage;
    }

}

package org.util.jgoodies.validation.binary;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.beans.ConstructorProperties;

/**
 * Transformateur d'un {@code BinaryValidator} en un {@code Validator}, en fixant son second argument.
 * 
 *
 * @param <T1> Premier paramètre du {@code BinaryValidator}.
 * @param <T2> Second paramètre du {@code BinaryValidator}. 
 */
public class Bind2ndValidator<T1, T2> implements Validator<T1>
{
    /** Second paramètre du {@code BinaryValidator}. */
    private final T2 arg2;

    /** Le {@code BinaryValidator}. */
    private final BinaryValidator<T1, T2> binaryValidator;

    /**
     * @see com.jgoodies.validation.Validator#validate(java.lang.Object)
     */
    @Override
    public ValidationResult validate(final T1 arg1)
    {
        // The checked value goes first and the fixed one second. Bound to a greater-or-equal
        // validator, this asks whether the value is at least arg2.
        return binaryValidator.validate(arg1, arg2);
    }

    /**
     * The names follow the parameter order: arg2 first, then binaryValidator.
     */
    @ConstructorProperties({"arg2", "binaryValidator"})
    public Bind2ndValidator(final T2 arg2, final BinaryValidator<T1, T2> binaryValidator)
    {
        this.arg2 = arg2;
        this.binaryValidator = binaryValidator;
    }
}

package org.util.jgoodies.validation.binary;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.beans.ConstructorProperties;

/**
 * Transformateur d'un {@code BinaryValidator} en un {@code Validator}.
 * 
 * @param <T1> Premier paramètre du {@code BinaryValidator}.
 * @param <T2> Second paramètre du {@code BinaryValidator}.
 */
public class Bind1stValidator<T1, T2> implements Validator<T2>
{
    /** Premier paramètre du {@code BinaryValidator}. */
    private final T1 arg1;

    /** Le {@code BinaryValidator}. */
    private final BinaryValidator<T1, T2> binaryValidator;

    /**
     * @see com.jgoodies.validation.Validator#validate(java.lang.Object)
     */
    @Override
    public ValidationResult validate(final T2 arg2)
    {
        // The fixed value always goes first and the checked value second. Swapping them would
        // invert ordered checks such as greater-than.
        return binaryValidator.validate(arg1, arg2);
    }

    /**
     * The names follow the parameter order: arg1 first, then binaryValidator.
     */
    @ConstructorProperties({"arg1", "binaryValidator"})
    public Bind1stValidator(final T1 arg1, final BinaryValidator<T1, T2> binaryValidator)
    {
        this.arg1 = arg1;
        this.binaryValidator = binaryValidator;
    }
}

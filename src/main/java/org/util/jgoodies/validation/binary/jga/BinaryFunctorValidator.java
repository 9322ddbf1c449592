package org.util.jgoodies.validation.binary.jga;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;

import java.beans.ConstructorProperties;

import net.sf.jga.fn.BinaryFunctor;

import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.binary.BinaryValidator;

/**
 * La classe ayant un {@code BinaryFunctor} operant sur deux objets de meme classe.
 * 
 * @param <T> La classe de l'objet que l'on compare.
 */
public class BinaryFunctorValidator<T> implements BinaryValidator<T, T> {

    /** Le {@code BinaryFunctor} comparant deux objets de meme classe. */
    private final BinaryFunctor<T, T, Boolean> binaryFunctor;

    /** Le {@code ValidationMessage} si {@code BinaryFunctor} ne s'applique pas. */
    private final ValidationMessage validationMessage;

    /**
     * @see org.util.jgoodies.validation.binary.BinaryValidator#validate(java.lang.Object, java.lang.Object)
     */
    @Override
    public ValidationResult validate(final T arg1, final T arg2)
    {
        // The Boolean from the functor is unboxed here, so a functor returning null throws a
        // NullPointerException. Success returns the shared EMPTY result. Every failure wraps the
        // same stored message instance.
        return binaryFunctor.fn(arg1, arg2) ? ValidationResult.EMPTY
            : ValidationResultUtils.validationResult(validationMessage);
    }

    /**
     * The names follow the parameter order: binaryFunctor first, then validationMessage.
     */
    @ConstructorProperties({"binaryFunctor", "validationMessage"})
    public BinaryFunctorValidator(final BinaryFunctor<T, T, Boolean> binaryFunctor,
        final ValidationMessage validationMessage)
    {
        this.binaryFunctor = binaryFunctor;
        this.validationMessage = validationMessage;
    }

}

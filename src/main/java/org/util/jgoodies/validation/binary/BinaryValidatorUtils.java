package org.util.jgoodies.validation.binary;

import com.jgoodies.validation.Validator;

/**
 * Classe utilitaire dédiée à l'utilisation des {@code BinaryValidator}s.
 * 
 */
public class BinaryValidatorUtils {

    /**
     * Retourne un {@code Validator} prenant en compte le premier argument du {@code BinaryValidator}.
     * 
     * @param value - Valeur du premier argument du {@code BinaryValidator}.
     * @param binaryValidator - Le {@code BinaryValidator}.
     *
     * @param <T1> Premier paramètre du {@code BinaryValidator}.
     * @param <T2> Second paramètre du {@code BinaryValidator}.
     * @return Le {@code Validator}.
     */
    public static <T1, T2> Validator<T2> bind1stValidator(T1 value, BinaryValidator<T1, T2> binaryValidator)
    {
        // The value is kept as given and passed as the first argument on every call, so the
        // returned validator takes only the second. A null binary validator is not detected here.
        // It fails with a NullPointerException only when validate is called.
        return new Bind1stValidator<T1, T2>(value, binaryValidator);
    }

    /**
     * Retourne un {@code Validator} prenant en compte le second argument du {@code BinaryValidator}.
     * 
     * @param value - Valeur du second argument du {@code BinaryValidator}.
     * @param binaryValidator - Le {@code BinaryValidator}.
     * 
     * @return Le {@code Validator}.
     * 
     * @param <T1> Premier paramètre du {@code BinaryValidator}.
     * @param <T2> Second paramètre du {@code BinaryValidator}.
     */
    public static <T1, T2> Validator<T1> bind2ndValidator(T2 value, BinaryValidator<T1, T2> binaryValidator)
    {
        // This mirrors bind1stValidator. The value fills the second argument, so the result
        // validates values of type T1.
        return new Bind2ndValidator<T1, T2>(value, binaryValidator);
    }

}

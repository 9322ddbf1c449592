package org.util.jgoodies.validation.binary.jga;

import com.jgoodies.validation.Severity;

import net.sf.jga.fn.comparison.ComparisonFunctors;

import org.util.jgoodies.validation.binary.BinaryValidator;

/**
 * Classe utilitaire dédiée à l'utilisation des {@code BinaryFunctorValidator}s.
 * 
 */
public class BinaryFunctorValidatorUtils {

    /**
     * Crée un {@code BinaryFunctorValidator} vérifiant une comparaison supérieure ou égale.
     * 
     * @param <T> La classe de l'objet que l'on compare.
     * @param prefix Mot placé avant les objets de comparaison.
     * @param opposite Mot placé après les objets de comparaison.
     * @param severity La sévérité du résultat de validation.
     * @param klass La classe des objets comparés.
     * @return Le {@code BinaryValidator} créé.
     */
    public static <T extends Comparable<? super T>> BinaryValidator<T, T> createGreaterEqualValidator(
        final Object prefix,
        final Object opposite,
        final Severity severity,
        final Class<T> klass)
    {
        // The functor tests the first argument against the second. Bound with bind2ndValidator(10,
        // ...), 10 and 11 pass and 9 fails. The message is built once here and shared by all
        // failures of this validator.
        return new BinaryFunctorValidator<T>(ComparisonFunctors.greaterEqual(klass),
            BinaryFunctorValidationMessageUtils.createGreaterEqualValidationMessage(prefix, opposite, severity));
    }

    /**
     * Crée un {@code BinaryFunctorValidator} vérifiant une comparaison supérieure.
     * 
     * @param <T> La classe de l'objet que l'on compare.
     * @param prefix Mot placé avant les objets de comparaison.
     * @param opposite Mot placé après les objets de comparaison.
     * @param severity La sévérité du résultat de validation.
     * @param klass La classe des objets comparés.
     * @return Le {@code BinaryValidator} créé.
     */
    public static <T extends Comparable<? super T>> BinaryValidator<T, T> createGreaterValidator(final Object prefix,
        final Object opposite,
        final Severity severity,
        final Class<T> klass)
    {
        // This is the strict version. Bound second to 10, the value 10 now fails and 11 passes.
        return new BinaryFunctorValidator<T>(ComparisonFunctors.greater(klass),
            BinaryFunctorValidationMessageUtils.createGreaterValidationMessage(prefix, opposite, severity));
    }

    /**
     * Crée un {@code BinaryFunctorValidator} vérifiant une comparaison inférieure ou égale.
     * 
     * @param <T> La classe de l'objet que l'on compare.
     * @param prefix Mot placé avant les objets de comparaison.
     * @param opposite Mot placé après les objets de comparaison.
     * @param severity La sévérité du résultat de validation.
     * @param klass La classe des objets comparés.
     * @return Le {@code BinaryValidator} créé.
     */
    public static <T extends Comparable<? super T>> BinaryValidator<T, T> createLessEqualValidator(final Object prefix,
        final Object opposite,
        final Severity severity,
        final Class<T> klass)
    {
        // Bound second to 10, the values 10 and 9 pass and 11 fails. Bound first instead, the
        // roles of the two arguments swap, and so does the meaning.
        return new BinaryFunctorValidator<T>(ComparisonFunctors.lessEqual(klass),
            BinaryFunctorValidationMessageUtils.createLessEqualValidationMessage(prefix, opposite, severity));
    }

    /**
     * Crée un {@code BinaryFunctorValidator} vérifiant une comparaison inférieure.
     * 
     * @param <T> La classe de l'objet que l'on compare.
     * @param prefix Mot placé avant les objets de comparaison.
     * @param opposite Mot placé après les objets de comparaison.
     * @param severity La sévérité du résultat de validation.
     * @param klass La classe des objets comparés.
     * @return Le {@code BinaryValidator} créé.
     */
    public static <T extends Comparable<? super T>> BinaryValidator<T, T> createLessValidator(final Object prefix,
        final Object opposite,
        final Severity severity,
        final Class<T> klass)
    {
        // This is the strict version. Bound second to 10, the value 10 fails and 9 passes. As in
        // the other builders, klass only fixes the functor's type.
        return new BinaryFunctorValidator<T>(ComparisonFunctors.less(klass),
            BinaryFunctorValidationMessageUtils.createLessValidationMessage(prefix, opposite, severity));
    }

}

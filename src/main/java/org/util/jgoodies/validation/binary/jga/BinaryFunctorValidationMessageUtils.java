package org.util.jgoodies.validation.binary.jga;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.message.SimpleValidationMessage;

import org.util.i18n.UtilLocale;

/**
 * Classe utilitaire dédiée à l'utilisation des {@code BinaryFunctorValidationMessage}s.
 * 
 */
public class BinaryFunctorValidationMessageUtils {

    /**
     * Crée un {@code BinaryFunctorValidationMessage} pour des éléments réagissant à une comparaison supérieure ou égale.
     * 
     * @param prefix Mot placé avant les objets de comparaison.
     * @param opposite Mot placé après les objets de comparaison.
     * @param severity La sévérité du résultat de validation.
     * 
     * @return Le {@code ValidationMessage} créé.
     */
    public static ValidationMessage createGreaterEqualValidationMessage(final Object prefix, final Object opposite,
        final Severity severity)
    {
        // The pattern is looked up and formatted once, when the message is built. The stored text
        // then never changes, whatever happens later. prefix fills the first placeholder and
        // opposite the second. A pattern expecting more than two arguments makes String.format
        // throw, and extra arguments are ignored.
        return new SimpleValidationMessage(String.format(
            UtilLocale.getUtilString("MustBeGreaterOrEqualThan.pattern"),
            prefix,
            opposite),
            severity);
    }

    /**
     * Crée un {@code BinaryFunctorValidationMessage} pour des éléments réagissant à une comparaison supérieure.
     * 
     * @param prefix Mot placé avant les objets de comparaison.
     * @param opposite Mot placé après les objets de comparaison.
     * @param severity La sévérité du résultat de validation.
     * 
     * @return Le {@code ValidationMessage} créé.
     */
    public static ValidationMessage createGreaterValidationMessage(final Object prefix, final Object opposite,
        final Severity severity)
    {
        // This has the same shape as the greater-or-equal case; only the bundle key differs. The
        // text is fixed at creation and reused for every failure.
        return new SimpleValidationMessage(String.format(UtilLocale.getUtilString("MustBeGreaterThan.pattern"),
            prefix,
            opposite),
            severity);
    }

    /**
     * Crée un {@code BinaryFunctorValidationMessage} pour des éléments réagissant à une comparaison inférieure ou égale.
     * 
     * @param prefix Mot placé avant les objets de comparaison.
     * @param opposite Mot placé après les objets de comparaison.
     * @param severity La sévérité du résultat de validation.
     * 
     * @return Le {@code ValidationMessage} créé.
     */
    public static ValidationMessage createLessEqualValidationMessage(final Object prefix, final Object opposite,
        final Severity severity)
    {
        // Only the bundle key differs from the other builders. The argument order stays prefix,
        // then opposite.
        return new SimpleValidationMessage(String.format(UtilLocale.getUtilString("MustBeLowerOrEqualThan.pattern"),
            prefix,
            opposite),
            severity);
    }

    /**
     * Crée un {@code BinaryFunctorValidationMessage} pour des éléments réagissant à une comparaison inférieure.
     * 
     * @param prefix Mot placé avant les objets de comparaison.
     * @param opposite Mot placé après les objets de comparaison.
     * @param severity La sévérité du résultat de validation.
     * 
     * @return Le {@code ValidationMessage} créé.
     */
    public static ValidationMessage createLessValidationMessage(final Object prefix, final Object opposite,
        final Severity severity)
    {
        // This is the strict counterpart of the lower-or-equal message and uses its own bundle
        // key.
        return new SimpleValidationMessage(String.format(UtilLocale.getUtilString("MustBeLowerThan.pattern"),
            prefix,
            opposite),
            severity);
    }

}

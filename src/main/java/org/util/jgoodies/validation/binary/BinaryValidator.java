package org.util.jgoodies.validation.binary;

import com.jgoodies.validation.ValidationResult;

/**
 * 
 * Description d'un {@code Validator} prenant deux valeurs en paramètre.
 * 
 * @param <T1> Premier paramètre du {@code BinaryValidator}.
 * @param <T2> Second paramètre du {@code BinaryValidator}.
 */
public interface BinaryValidator<T1, T2> {

    /**
     * Valide les deux valeurs à l'aide du {@code BinaryValidator}.
     * 
     * @param value1 - Première valeur de la cible.
     * @param value2 - Seconde valeur de la cible.
     * 
     * @return {@code ValidationResult} - un objet décrivant le résultat
     * 
     * @see com.jgoodies.validation.Validator#validate(Object)
     */
    ValidationResult validate(T1 value1, T2 value2);

}

/*
 * Warns, without blocking, when a treatment element's inhabitant count goes past its capacity by a
 * margin. isOverCapacity builds a range from the capacity with RangeUtils.greaterThanPercent and a
 * percentage of 10, then tests the inhabitants against it. validate turns a hit into a warning
 * that names the station and otherwise returns the empty result.
 */
package org.ixnora.model.sanitation;

import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.apache.commons.math3.util.BigReal;
import org.util.guava.collect.RangeUtils;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.math3.algorithms.BigRealArithmetic;

public class TreatmentElementValidator implements Validator<TreatmentElement> {

    /**
     * French warning text whose single %s slot takes the station name. It tells the user that the
     * scenario is still created and that impacts are computed on the count they entered.
     */
    private static final String OVER_CAPACITY_FORMAT = "Le nombre d'EH retenu pour la station '%s' est supérieur à sa capacité de traitement.\n" +
            "Si vous souhaitez y remédier, vous pouvez ajouter une station d'épuration et rééquilibrer le nombre d'EH entre les stations.\n" +
            "En tout cas cela n'empêche pas la création de votre scénario : le calcul des impacts environnementaux se fera toujours sur " +
            "la base du nombre d'EH que vous avez entré. ";

    private static boolean isOverCapacity(TreatmentElement treatmentElement) {
        return overCapacityRange(treatmentElement.getCapacity()).contains(treatmentElement.getInhabitants());
    }

    private static Range<BigReal> overCapacityRange(BigReal treatmentInhabitants) {
        // The capacity is the base, 10 is the percentage, and BigRealArithmetic supplies the
        // arithmetic on BigReal values.
        return RangeUtils.greaterThanPercent(treatmentInhabitants, new BigReal(10), new BigRealArithmetic());
    }

    @Override
    public ValidationResult validate(TreatmentElement treatmentElement) {
        if (isOverCapacity(treatmentElement)) {
            return ValidationResultUtils.validationResultWarning(String.format(OVER_CAPACITY_FORMAT, treatmentElement.getTreatment().getName()));
        }
        // No messages means the element passes validation.
        return ValidationResult.EMPTY;
    }
}

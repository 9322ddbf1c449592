/*
 * Validates a station by running five validators: component, electrifiable, sludge, consumable
 * category and reagent category. Their results are concatenated in that order. Each private helper
 * adapts one part of the station to its validator. The component validator is built once from the
 * components given to the constructor, and the rest are created with their fields.
 */
package org.ixnora.model.component;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.pridero.model.Component;
import org.pridero.model.ComponentValidator;
import org.pridero.model.assembly.ElementCategoryValidator;
import org.ixnora.model.component.element.T1EdibleElement;
import org.ixnora.model.component.element.T1ReagentElement;
import org.ixnora.model.component.t1object.Electrifiable;
import org.ixnora.model.component.t1object.ElectrifiableValidator;
import org.ixnora.model.station.sludge.SludgeValidator;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.math3.algorithms.BigRealArithmetic;

public class AbstractStationValidator implements Validator<AbstractStation> {

    /**
     * Built from the component collection given to the constructor and reused for every validate
     * call.
     */
    private final ComponentValidator componentValidator;
    private final ElectrifiableValidator electrifiableValidator = new ElectrifiableValidator();
    private final SludgeValidator sludgeValidator = new SludgeValidator();

    /**
     * Both element-category validators use BigRealArithmetic because the consumable and reagent
     * categories hold BigReal quantities.
     */
    private final ElementCategoryValidator<BigReal, T1EdibleElement> consumableValidator = new ElementCategoryValidator<BigReal, T1EdibleElement>(new BigRealArithmetic());
    private final ElementCategoryValidator<BigReal, T1ReagentElement> reagentValidator = new ElementCategoryValidator<BigReal, T1ReagentElement>(new BigRealArithmetic());

    public AbstractStationValidator(final Iterable<? extends Component> components) {
        this.componentValidator = new ComponentValidator(components);
    }

    private ValidationResult getComponentValidationResult(final Component component) {
        return componentValidator.validate(component);
    }

    /**
     * Validates a freshly built category over the station's live consumables list.
     */
    private ValidationResult getConsumableValidationResult(final AbstractStation treatment) {
        return consumableValidator.validate(treatment.getConsumableCategory());
    }

    /**
     * Takes the station through its Electrifiable interface.
     */
    private ValidationResult getElectrifiableValidationResult(final Electrifiable electrifiable) {
        return electrifiableValidator.validate(electrifiable);
    }

    private ValidationResult getReagentValidationResult(final AbstractStation treatment) {
        return reagentValidator.validate(treatment.getReagentCategory());
    }

    private ValidationResult getSludgeValidationResult(final AbstractStation treatment) {
        return sludgeValidator.validate(treatment.getSludge());
    }

    @Override
    public ValidationResult validate(final AbstractStation treatment) {
        // All five helpers are evaluated as arguments before concatenation, so every part is
        // checked even when an earlier one reports problems, and messages appear in the order
        // component, electrifiable, sludge, consumables, reagents.
        return ValidationResultUtils.concatValidationResults(getComponentValidationResult(treatment), getElectrifiableValidationResult(treatment), getSludgeValidationResult(treatment), getConsumableValidationResult(treatment), getReagentValidationResult(treatment));
    }
}

package org.util.jgoodies.validation.converter;

import com.jgoodies.validation.ValidationResultModel;

/**
 * Indique si le résultat du {@link com.jgoodies.validation.ValidationResultModel} est vide
 * et fournit une notification quand cela change.
 * La valeur n'est pas modifiable.
 */
public class EmptyValidationResultConverter extends AbstractValidationResultModelConverter
{

    /**
     * Construit un {@link EmptyValidationResultConverter} qui écoute les
     * modifications du {@link ValidationResultModel} et de ses
     * {@link com.jgoodies.validation.ValidationMessage}.
     * 
     * @param validationResultModel Le {@link ValidationResultModel} ajouté au modèle.
     */
    public EmptyValidationResultConverter(final ValidationResultModel validationResultModel)
    {
        // The listener is registered by the superclass. Call release when this converter is no
        // longer needed, or the model keeps it reachable.
        super(validationResultModel);
    }

    /**
     * Vérifie si le résultat du {@link com.jgoodies.validation.ValidationResultModel} est vide.
     * 
     * @param subject Le {@link com.jgoodies.validation.ValidationResultModel} sous contrôle.
     * @return {@code true} si le résultat est vide, {@code false} sinon.
     */
    @Override
    protected Boolean convertFromValidationResultModel(final ValidationResultModel subject)
    {
        // The result is true only when there are no messages at all, whatever their severity. A
        // result holding only warnings or infos gives false.
        return subject.getResult().isEmpty();
    }

    /**
     * Non implémenté.
     * 
     * @throws UnsupportedOperationException car la valeur n'est pas modifiable.
     */
    @Override
    public void setValue(final Object value)
    {
        // The value is derived from the model, so writes from a bound component fail loudly
        // instead of being dropped.
        throw new UnsupportedOperationException();
    }

}

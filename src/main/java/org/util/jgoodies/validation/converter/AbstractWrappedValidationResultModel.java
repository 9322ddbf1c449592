package org.util.jgoodies.validation.converter;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.validation.ValidationResultModel;

import java.beans.PropertyChangeListener;

/**
 * Enveloppe un {@link com.jgoodies.validation.ValidationResultModel}
 * dans un {@link com.jgoodies.binding.value.AbstractValueModel}.
 * <p>
 * Un {@link PropertyChangeListener}, fourni par les classes descendantes,
 * est enregistré auprès du {@code ValidationResultModel} enveloppé
 * pour écouter les modifications de ses propriétés.
 */
public abstract class AbstractWrappedValidationResultModel extends AbstractValueModel
{
    private final ValidationResultModel validationResultModel;
    private final PropertyChangeListener propertyChangeListener;

    /**
     * Construit un {@link AbstractWrappedValidationResultModel} enveloppant le
     * {@link com.jgoodies.validation.ValidationResultModel} passé en argument.
     * Utilise le {@link PropertyChangeListener} créé par {@link #createPropertyChangeHandler()}.
     * 
     * @param validationResultModel Le {@link ValidationResultModel} enveloppé.
     */
    protected AbstractWrappedValidationResultModel(final ValidationResultModel validationResultModel)
    {
        this.validationResultModel = validationResultModel;
        // This is an overridable call made during construction. Subclass fields are not yet
        // initialised when it runs.
        this.propertyChangeListener = createPropertyChangeHandler();
        // A null model throws a NullPointerException here. From now on the model holds this
        // listener, and through it this wrapper, until release is called.
        this.validationResultModel.addPropertyChangeListener(propertyChangeListener);
    }

    /**
     * Crée et renvoie un {@link PropertyChangeListener} qui écoute celui
     * du {@link com.jgoodies.validation.ValidationResultModel}.
     * <p>
     * Une fois ce {@link PropertyChangeListener} définie pour le {@link ValidationResultModel} enveloppé, son état est
     * fixé, jusqu'à ce que {@link AbstractWrappedValidationResultModel} soit {@code release}.
     * Ce {@link PropertyChangeListener} est
     * stocké dans le {@link AbstractWrappedValidationResultModel},
     * ce qui permet d'y accéder dans le reste de la classe ({@link #release()}).
     * 
     * @return Le {@link PropertyChangeListener} créé et prêt à être utilisé.
     */
    protected abstract PropertyChangeListener createPropertyChangeHandler();

    /**
     * Enlève le {@link PropertyChangeListener} du {@link ValidationResultModel} enveloppé.
     */
    public void release()
    {
        // This removes the exact listener instance registered in the constructor. After that,
        // model changes no longer produce value-change events.
        validationResultModel.removePropertyChangeListener(propertyChangeListener);
    }
}

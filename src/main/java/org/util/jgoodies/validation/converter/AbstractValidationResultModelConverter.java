package org.util.jgoodies.validation.converter;

import com.jgoodies.validation.ValidationResultModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Une classe abstraite pour convertir les changements d'un {@link ValidationResultModel} en autre chose.
 */
public abstract class AbstractValidationResultModelConverter extends AbstractWrappedValidationResultModel
{
    /**
     * Gère les notifications de changements de propriété du {@code ValidationResultModel} et
     * traduit ces changements en un changement de valeur.
     */
    private final class PropertyChangeHandler implements PropertyChangeListener
    {
        /**
         * Réagit à un changement de propriété du {@code ValidationResultModel} (ie les messages du résultat de validation)
         * et traduit ces changements en un changement de valeur.
         * 
         * @param evt  Contient la source - le {@code ValidationResultModel} qui a été modifié. 
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        @Override
        public void propertyChange(final PropertyChangeEvent evt)
        {
            // The old value is passed as null, so PropertyChangeSupport fires whenever the new
            // value is non-null, even if the converted value did not change. Any property change
            // of the model triggers a recomputation, not only changes to the result.
            fireValueChange(null, convertFromValidationResultModel(subject));
        }

    }

    /** The {@link com.jgoodies.validation.ValidationResultModel} (sujet de la conversion)  */
    protected final ValidationResultModel subject;

    /**
     * Construit un convertisseur de {@link com.jgoodies.validation.ValidationResultModel}
     * qui écoute les changements de propriété (i.e. ceux du message de {@code ValidationResult})
     * et qui transforme ces changements dans ou en autre chose.
     * 
     * @param validationResultModel Le {@link com.jgoodies.validation.ValidationResultModel} qui doit être converti en autre chose.
     */
    protected AbstractValidationResultModelConverter(final ValidationResultModel validationResultModel)
    {
        // The superclass constructor creates and registers the handler before subject is assigned.
        // The handler reads subject only when an event arrives, so nothing may rely on subject
        // during super().
        super(validationResultModel);
        this.subject = validationResultModel;
    }

    /**
     * Convertit les messages du {@link com.jgoodies.validation.ValidationResultModel}
     * en autre chose (un booléen par exemple).
     * 
     * @param subject Le {@link com.jgoodies.validation.ValidationResultModel} à convertir.
     * @return L'autre chose obtenue.
     */
    protected abstract Object convertFromValidationResultModel(ValidationResultModel subject);

    /**
     * Crée un {@code PropertyChangeListener} réagissant aux changements de
     * propriété du {@code ValidationResultModel} et traduisant ces changements
     * en changements de valeur.
     * 
     * @return Un {@code PropertyChangeListener} réagissant aux modifications.
     */
    @Override
    protected PropertyChangeListener createPropertyChangeHandler()
    {
        // This runs from the superclass constructor, while subject and subclass fields are still
        // unset. It must only build the handler, not read state.
        return new PropertyChangeHandler();
    }

    /**
     * Renvoie la valeur convertie du {@code ValidationResultModel}.
     * 
     * @return Une valeur.
     */
    @Override
    public Object getValue()
    {
        // The value is recomputed on every call instead of being cached, so it reflects the
        // model's current result even without an event.
        return convertFromValidationResultModel(subject);
    }

}

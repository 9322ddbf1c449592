package org.util.jgoodies.cloning;

import com.jgoodies.binding.beans.ExtendedPropertyChangeSupport;
import com.rits.cloning.Cloner;

import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeSupport;

import javax.swing.event.EventListenerList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.util.jgoodies.binding.beans.AbstractBeanModel;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.spring.AbstractAfterBeanPostProcessor;

/**
 * Applies to every Cloner bean after Spring initialises it; the superclass constructor argument
 * selects Cloner beans.
 */
@Component
public class JGoodiesClonerPostProcessor extends
        AbstractAfterBeanPostProcessor<Cloner> {

    private final Logger LOGGER = LoggerFactory.getLogger(JGoodiesClonerPostProcessor.class);

    public JGoodiesClonerPostProcessor() {
        super(Cloner.class);
    }

    @Override
    protected Cloner postProcessAfterBeanInitialization(Cloner cloner) {

        LOGGER.debug("Post process after Cloner initialization {}", this.getClass()
                .getSimpleName());

        // Fields of these listener and change-support types are set to null in clones, so a clone
        // never shares or copies the original's listeners.
        cloner.nullInsteadOfClone(EventListenerList.class, // fields clear
                ExtendedPropertyChangeSupport.class, // fields clear
                AbstractBeanModel.BeanPropertyChangeSupport.class, // fields clear
                PropertyChangeSupport.class, // fields clear
                VetoableChangeSupport.class // fields clear
        );

        // Bean listeners are cloned through this dedicated cloner instead of the default deep
        // copy.
        cloner.registerFastCloner(BeanModel.BeanListener.class,
                new BeanModel.BeanListenerCloner());
        // Returns the same instance, configured in place.
        return cloner;
    }
}

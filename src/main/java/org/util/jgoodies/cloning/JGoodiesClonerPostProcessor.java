/*
 * Adjusts a Cloner bean so it can deep-copy JGoodies-style beans. It is a Spring component whose
 * constructor passes Cloner.class to AbstractAfterBeanPostProcessor, and its hook receives a
 * Cloner and returns that same instance. Listener lists and change-support helpers are nulled
 * rather than copied, so a clone starts with no listeners. BeanListener gets its own fast cloner,
 * and IdentityHashMap gets one that rebuilds the map from cloned keys and values.
 */
package org.util.jgoodies.cloning;

import com.jgoodies.binding.beans.ExtendedPropertyChangeSupport;
import com.rits.cloning.Cloner;
import com.rits.cloning.IFastCloner;

import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeSupport;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.swing.event.EventListenerList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.util.jgoodies.binding.beans.AbstractBeanModel;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.spring.AbstractAfterBeanPostProcessor;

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

        // The cloning library puts null in place of any instance of these classes, so a clone
        // never shares or copies the original's registered listeners.
        cloner.nullInsteadOfClone(EventListenerList.class, // fields clear
                ExtendedPropertyChangeSupport.class, // fields clear
                AbstractBeanModel.BeanPropertyChangeSupport.class, // fields clear
                PropertyChangeSupport.class, // fields clear
                VetoableChangeSupport.class // fields clear
        );

        cloner.registerFastCloner(BeanModel.BeanListener.class,
                new BeanModel.BeanListenerCloner());
        // A BeanModel keys its observed beans by identity: the clone's map is filled anew with the
        // cloned keys, whose identity hashes differ from the originals'.
        cloner.registerFastCloner(IdentityHashMap.class, new IFastCloner() {
            @Override
            public Object clone(Object t, Cloner cloner, Map<Object, Object> clones) throws IllegalAccessException {
                Map<Object, Object> clone = new IdentityHashMap<Object, Object>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) t).entrySet()) {
                    // Passing the same clones map lets cloneInternal reuse a copy already made in
                    // this deep clone, so a bean reached both as a key and elsewhere in the graph
                    // becomes one cloned object.
                    clone.put(cloner.cloneInternal(entry.getKey(), clones), cloner.cloneInternal(entry.getValue(), clones));
                }
                return clone;
            }
        });
        return cloner;
    }
}

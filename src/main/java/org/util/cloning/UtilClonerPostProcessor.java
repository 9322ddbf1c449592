/*
 * Spring component that adjusts Cloner beans after initialization, so deep clones share Guava's
 * absent Optional and any LoadingCache by reference rather than copying them.
 */
package org.util.cloning;

import com.google.common.cache.LoadingCache;
import com.rits.cloning.Cloner;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.util.spring.AbstractAfterBeanPostProcessor;

@Component
public class UtilClonerPostProcessor extends AbstractAfterBeanPostProcessor<Cloner> {

	private final Logger LOGGER = LoggerFactory.getLogger(UtilClonerPostProcessor.class);

	public UtilClonerPostProcessor() {
		super(Cloner.class);
	}

	@Override
	@SneakyThrows
	protected Cloner postProcessAfterBeanInitialization(Cloner cloner) {
		LOGGER.debug("Post process after Cloner initialization {}", getClass().getSimpleName());
		// The class is looked up by name because it is not public; if it is missing, @SneakyThrows
		// lets the exception escape unchecked.
		cloner.dontCloneInstanceOf(Class.forName("com.google.common.base.Absent"));
		cloner.dontCloneInstanceOf(LoadingCache.class);
		return cloner;
	}

}

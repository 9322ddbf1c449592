package org.util.spring;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class ApplicationContextProvider implements ApplicationContextAware {

  private final Logger LOGGER = LoggerFactory.getLogger(ApplicationContextProvider.class);
  
  
  /**
   * Static so code that is not a Spring bean can reach the context. It stays null until the first
   * context is set.
   */
  private static ApplicationContext APPLICATION_CONTEXT;

  public static ApplicationContext getApplicationContext() {
    return APPLICATION_CONTEXT;
  }
  
  /**
   * Setting the application context.<br>
   * Each call stores the given context as {@link #APPLICATION_CONTEXT} in 
   * this {@link ApplicationContextProvider}.<br>
   * For any later call the previously stored {@link #APPLICATION_CONTEXT} is 
   * set as parent of the given context, if that context is configurable.
   * 
   * @param applicationContext
   * @throws BeansException
   */
  @Override
  public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
    LOGGER.info("Setting application context '{}'", applicationContext);
    // Each later configurable context is chained under the previous one, so beans of earlier
    // contexts stay reachable from the latest. A non-configurable context replaces the stored one
    // without that link.
    if(APPLICATION_CONTEXT != null && applicationContext instanceof ConfigurableApplicationContext) {
      ConfigurableApplicationContext configurableApplicationContext = (ConfigurableApplicationContext) applicationContext;
      configurableApplicationContext.setParent(APPLICATION_CONTEXT);
    }
    ApplicationContextProvider.APPLICATION_CONTEXT = applicationContext;
  } 
}

package org.util.spring;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Spring configuration class for util application context
 * 
 *
 */
@Configuration
@ComponentScan(value="org.util")

public class UtilConfiguration {

}

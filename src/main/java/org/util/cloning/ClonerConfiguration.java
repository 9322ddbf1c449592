/*
 * Declares the Spring bean named "cloner" in prototype scope, so each lookup of that name builds a
 * new Cloner.
 */
package org.util.cloning;

import com.rits.cloning.Cloner;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;

@Configuration
public class ClonerConfiguration {

	@Bean(name = "cloner")
	@Scope(value = "prototype")
	public Cloner getCloner() {
		return new Cloner();
	}

}

package org.util.object;

import net.sf.jga.fn.Generator;

/**
 * 
 * Générateur de nom.
 * 
 */
public abstract class NameGenerator extends Generator<String> {
}

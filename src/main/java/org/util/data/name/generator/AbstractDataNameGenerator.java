/*
 * Base for jga generators of data names whose sequence can be restarted through reset.
 */
package org.util.data.name.generator;

import net.sf.jga.fn.Generator;

public abstract class AbstractDataNameGenerator extends Generator<String> {

    public abstract void reset();
}

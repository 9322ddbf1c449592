/*
 * Common type for named functionals that accept jga visitors.
 */
package org.util.functional;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface Functional extends Named, Visitable {

}

/*
 * Casts any object to jga Visitable and accepts the visitor; other types throw ClassCastException.
 */
package org.util.object;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

public class VisitableUtils {

	public static void visitableAccept(Object visitable, Visitor visitor) {
		((Visitable) visitable).accept(visitor);
	}

}

package org.ixnora.model.database;

import net.sf.jga.fn.Visitor;

/**
 * Holds no elements or state; it supplies only a display name and visitor dispatch.
 */
public class AssemblyElementCategory implements Category {

  @Override
  public void accept(Visitor v) {
    // Use the category-specific visit when the visitor supports it
    if (v instanceof CategoryVisitor) {
      ((CategoryVisitor) v).visit(this);
    } else {
      v.visit(this);
    }
  }

  @Override
  public String getName() {
    return "Eléments à assembler";
  }

}

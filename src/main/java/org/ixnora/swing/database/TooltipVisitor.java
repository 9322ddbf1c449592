package org.ixnora.swing.database;

import net.sf.jga.fn.Visitable;

import org.pridero.model.Component;
import org.ixnora.model.component.AbstractComponentVisitor;

/**
 * Visitor that captures a component's metadata description as tooltip text. Other visitables leave
 * the text unchanged, so getText() returns null until some component is visited.
 */
public class TooltipVisitor extends AbstractComponentVisitor {
    private String text = null;

    @Override
    public void visit(Visitable visitable) {

    }

    @Override
    public void visitComponent(Component component) {
        text = component.getMetadata().getDescription();
    }

    public String getText() {
        return text;
    }
}

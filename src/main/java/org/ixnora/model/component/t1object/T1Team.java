/*
 * Assembly of T1EngineElement entries over T1Engine components that uses BigReal arithmetic and is
 * visitable like the other components. Its impact for a method and site is not computed here but
 * delegated to LciaSiteContribuableArithmeticUtils, which sums over the elements using the
 * assembly's own arithmetic.
 */
package org.ixnora.model.component.t1object;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.assembly.LciaAssemblyModel;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.component.ComponentVisitor;
import org.ixnora.model.component.element.T1EngineElement;
import org.ixnora.model.lcia.site.LciaSiteContribuableArithmeticUtils;
import org.ixnora.model.site.Site;
import org.apache.commons.math3.util.BigReal;

/***
 * Machinisme
 *
 */
public class T1Team extends LciaAssemblyModel<BigReal, T1Engine, T1EngineElement> implements CivilEngineering, Visitable {

    public T1Team() {
        // Gives the superclass the engine and element classes and a new BigRealLciaArithmetic, so
        // each team gets its own arithmetic instance.
        super(T1Engine.class, T1EngineElement.class, new BigRealLciaArithmetic());
    }

    public void accept(Visitor visitor) {
        if(visitor instanceof ComponentVisitor)
            ((ComponentVisitor) visitor).visit(this);
        else
            visitor.visit(this);
    }

    /**
     * Same text as the name returned by AbstractMachineCategory.
     */
    protected String getElementCategoryName() {
        return "Machines";
    }

    @Override
    public Lcia<BigReal> getLcia(Method method, Site site) {
        return LciaSiteContribuableArithmeticUtils.sumLciaSiteContribuable(getLciaArithmetic(), method, site, getElements());
    }
}

/*
 * Supplies the actions for the three detail buttons of one sanitation, creating each on first
 * request and caching it. All three actions get the same sanitation and the same method model.
 * OperationAction reads that model only when performed, so a later method change reaches it
 * without a rebuild.
 */
package org.ixnora.swing.processing.detail;

import com.jgoodies.binding.value.ValueModel;

import javax.swing.Action;

import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.swing.processing.detail.operation.OperationAction;
import org.ixnora.swing.processing.detail.site.SiteAction;
import org.ixnora.swing.processing.detail.sludge.SludgeAction;

public class DefaultDetailAdapter implements DetailAdapter {

    private final Sanitation sanitation;
    /**
     * Passed as the model itself, not its current value, so each action can read the selection
     * when it runs.
     */
    private final ValueModel methodModel;

    private Action operationAction;
    private Action sludgeAction;
    private Action siteAction;

    public DefaultDetailAdapter(Sanitation sanitation,
                                ValueModel methodModel) {
        this.sanitation = sanitation;
        this.methodModel = methodModel;
    }

    @Override
    public Action getOperationAction() {
        // Repeat calls return the same Action instance, so binding another panel shares it and its
        // enabled state.
        if (operationAction != null) return operationAction;
        operationAction = new OperationAction(sanitation,
                                              methodModel);
        return operationAction;
    }

    @Override
    public Action getSiteAction() {
        if (siteAction != null) return siteAction;
        siteAction = new SiteAction(sanitation,
                                    methodModel);
        return siteAction;
    }

    @Override
    public Action getSludgeAction() {
        if (sludgeAction != null) return sludgeAction;
        sludgeAction = new SludgeAction(sanitation,
                                        methodModel);
        return sludgeAction;
    }
}

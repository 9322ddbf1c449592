/*
 * Site component model with BigReal values plus a capacity field, which is null until setCapacity
 * runs; the setter stores whatever it is given, null included, without any check.
 */
package org.ixnora.model.component.t1object;

import org.ixnora.model.site.LciaSiteComponentModel;
import org.apache.commons.math3.util.BigReal;

public class T1Substructure extends LciaSiteComponentModel<BigReal>
{
    private BigReal capacity;

    public BigReal getCapacity()
    {
        return capacity;
    }

    public void setCapacity(BigReal capacity)
    {
        this.capacity = capacity;
    }
}

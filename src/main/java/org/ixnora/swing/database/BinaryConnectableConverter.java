/*
 * Combines two value models into one read-out: each subject value is treated as an iterable of
 * connectables, reduced to a BigReal connection figure by ConnectableUtils, and the two figures
 * are summed.
 */
package org.ixnora.swing.database;

import com.jgoodies.binding.value.ValueModel;

import org.ixnora.model.component.t1object.ConnectableUtils;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.binding.value.AbstractNewValueBinaryConverter;

public class BinaryConnectableConverter
        extends AbstractNewValueBinaryConverter {

    public BinaryConnectableConverter(ValueModel subjectFirstModel,
                                      ValueModel subjectSecondModel) {
        super(subjectFirstModel,
                subjectSecondModel);
    }

    public static BinaryConnectableConverter toConnections(ValueModel subjectFirstModel,
                                                           ValueModel subjectSecondModel) {
        return new BinaryConnectableConverter(subjectFirstModel,
                subjectSecondModel);
    }

    @Override
    public Object convertFromSubjects(Object subjectValue,
                                      Object subjectSecondValue) {
        // BigReal.add returns a new sum and leaves both operands unchanged; for example, figures
        // of 3 and 4 give 7.
        return getSubjectConnections(subjectValue).add(getSubjectConnections(subjectSecondValue));
    }

    private BigReal getSubjectConnections(Object subjectValue) {
        // This is a raw cast, so a subject value that is not an Iterable fails here with
        // ClassCastException.
        return ConnectableUtils.connections((Iterable) subjectValue);
    }

}

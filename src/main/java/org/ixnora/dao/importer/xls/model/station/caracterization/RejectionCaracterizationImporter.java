/*
 * Names the importer type that turns a worksheet into an iterable of (Rejection,
 * MassBalanceSubstance, Method, FieldMatrix) quadruples; it adds no members to Importer.
 */
package org.ixnora.dao.importer.xls.model.station.caracterization;

import edu.rice.cs.plt.tuple.Quad;

import org.pridero.model.lcia.Method;
import org.pridero.model.mass_balance.Rejection;
import org.ixnora.model.station.mass_balance.MassBalanceSubstance;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

public interface RejectionCaracterizationImporter<T extends FieldElement<T>> extends
        Importer<Sheet, Iterable<Quad<Rejection, MassBalanceSubstance, Method, FieldMatrix<T>>>> {
}

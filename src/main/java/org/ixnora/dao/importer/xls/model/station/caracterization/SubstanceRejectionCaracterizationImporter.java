/*
 * Names the importer type that turns a worksheet into an iterable of (MassBalanceSubstance,
 * Method, FieldMatrix) triples, the per-substance counterpart without a Rejection; it adds no
 * members to Importer.
 */
package org.ixnora.dao.importer.xls.model.station.caracterization;

import edu.rice.cs.plt.tuple.Triple;

import org.pridero.model.lcia.Method;
import org.ixnora.model.station.mass_balance.MassBalanceSubstance;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

public interface SubstanceRejectionCaracterizationImporter<T extends FieldElement<T>> extends
        Importer<Sheet, Iterable<Triple<MassBalanceSubstance, Method, FieldMatrix<T>>>> {
}

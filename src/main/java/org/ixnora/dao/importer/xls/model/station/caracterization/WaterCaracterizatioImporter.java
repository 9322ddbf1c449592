/*
 * Imports the water-rejection characterization matrices, accepting only the sheet named "EAU". It
 * builds a DefaultRejectionCaracterizationImporter for TreatmentRejections.WATER over the
 * substance importers from DefaultSubstanceRejectionCaracterizationImporter for this field, and
 * returns that importer's result.
 */
package org.ixnora.dao.importer.xls.model.station.caracterization;

import static com.google.common.base.Preconditions.checkArgument;

import edu.rice.cs.plt.tuple.Quad;

import lombok.AllArgsConstructor;

import org.pridero.model.lcia.Method;
import org.pridero.model.mass_balance.Rejection;
import org.ixnora.model.station.mass_balance.MassBalanceSubstance;
import org.ixnora.model.station.mass_balance.TreatmentRejections;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.poi.ss.usermodel.Sheet;

@AllArgsConstructor
public class WaterCaracterizatioImporter<T extends FieldElement<T>> implements
        RejectionCaracterizationImporter<T> {

    /**
     * Field of T, used only to obtain the per-substance importers.
     */
    private final Field<T> field;

    @Override
    public Iterable<Quad<Rejection, MassBalanceSubstance, Method, FieldMatrix<T>>> importFrom(Sheet sheet) {
        // checkArgument throws IllegalArgumentException for any other name, and the comparison is
        // case-sensitive, so a sheet named "Eau" is rejected.
        checkArgument(sheet.getSheetName().equals("EAU"));
        return new DefaultRejectionCaracterizationImporter<>(TreatmentRejections.WATER,
                DefaultSubstanceRejectionCaracterizationImporter.substanceRejectionCaracterizationImporters(field))
                .importFrom(sheet);
    }
}

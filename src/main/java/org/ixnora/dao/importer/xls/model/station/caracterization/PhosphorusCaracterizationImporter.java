/*
 * Reads the phosphorus characterization matrices from a sheet. Each call builds two
 * LciaCaracterizationImporter instances. The RECIPE_MID_POINT one covers the rectangle E15 to V17
 * and the RECIPE_END_POINT one covers X15 to Z17. Both go, with MassBalanceSubstance.PHOSPHORUS,
 * to a new DefaultSubstanceRejectionCaracterizationImporter, whose result is returned unchanged.
 */
package org.ixnora.dao.importer.xls.model.station.caracterization;

import static java.util.Arrays.asList;
import static org.pridero.model.math3.bigreal.BigRealRecipeMethod.RECIPE_END_POINT;
import static org.pridero.model.math3.bigreal.BigRealRecipeMethod.RECIPE_MID_POINT;

import edu.rice.cs.plt.tuple.Triple;

import lombok.AllArgsConstructor;

import org.pridero.model.lcia.Method;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.ixnora.model.station.mass_balance.MassBalanceSubstance;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.poi.ss.usermodel.Sheet;

@AllArgsConstructor
public class PhosphorusCaracterizationImporter<T extends FieldElement<T>> implements SubstanceRejectionCaracterizationImporter<T> {

    /**
     * Field of the matrix element type T, handed unchanged to every LciaCaracterizationImporter
     * this class creates.
     */
    private final Field<T> field;

    @Override
    public Iterable<Triple<MassBalanceSubstance, Method, FieldMatrix<T>>> importFrom(Sheet sheet) {
        // A fresh default importer is built on every call, with the midpoint importer listed
        // before the endpoint importer.
        return new DefaultSubstanceRejectionCaracterizationImporter<>(MassBalanceSubstance.PHOSPHORUS,
                asList(recipeCaracterizationImporter(RECIPE_MID_POINT, "E15", "V17"),
                        recipeCaracterizationImporter(RECIPE_END_POINT, "X15", "Z17"))).importFrom(sheet);
    }

    /**
     * Binds one method to a cell rectangle given by its top-left and bottom-right addresses,
     * sharing this importer's field.
     */
    private LciaCaracterizationImporter<T> recipeCaracterizationImporter(BigRealRecipeMethod method,
                                                                         String topLeftPosition,
                                                                         String botRightPosition) {
        return new LciaCaracterizationImporter<>(method, topLeftPosition, botRightPosition, field);
    }
}

/*
 * Implements a treatment component in which sludge has its own mass type S, while air, land, water
 * and other share type R. The R streams go in the binary superclass's first rejection slot and
 * sludge goes in the second. Subclasses supply an input-mass vector and a characterization matrix
 * for each stream and method. getLciaRejection combines the two through the LCIA arithmetic, and
 * getLcia adds up the results for air, water and land. Each setter passes the stream key together
 * with the matching property name from TreatmentRejection.
 */
package org.ixnora.model.station.mass_balance;

import javax.measure.quantity.Dimensionless;
import javax.measure.unit.NonSI;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.math3.lcia.Math3LciaArithmetic;
import org.pridero.model.math3.lcia.mass_balance.binary.AbstractMath3LciaBinaryMassBalanceModel;
import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.commons.math3.linear.FieldVector;
import org.util.algorithms.GenericArithmetic;

public abstract class AbstractBinaryMassBalanceModel<T extends FieldElement<T>, I extends Math3InputMass<T>, R extends Math3RejectionMass<T>, S extends Math3RejectionMass<T>>
        extends AbstractMath3LciaBinaryMassBalanceModel<T, I, R, S> implements TreatmentRejection<T, R, S> {

    /**
     * Characterizes each stream and adds the per-stream LCIA results together.
     */
    private final Math3LciaArithmetic<T> lciaArithmetic;
    private final GenericArithmetic<T> arithmetic;

    public AbstractBinaryMassBalanceModel(String name, Class<R> rejectionClass, Class<S> sludgeClass,
            Math3LciaArithmetic<T> lciaArithmetic, GenericArithmetic<T> arithmetic) {
        // Rejection shares are given in percent, and the two class tokens are passed on for the
        // R-typed and S-typed slots.
        super(name, NonSI.PERCENT, rejectionClass, sludgeClass);
        this.lciaArithmetic = lciaArithmetic;
        this.arithmetic = arithmetic;
    }

    @Override
    public R getAir() {
        return getRejection1(TreatmentRejections.AIR);
    }

    /**
     * Called again on every getLciaRejection call, together with getInputMasses for the same
     * stream.
     */
    protected abstract FieldMatrix<T> getCaracterization(TreatmentRejections rejection, Method method);

    protected abstract FieldVector<T> getInputMasses(TreatmentRejections rejection);

    @Override
    public R getLand() {
        return getRejection1(TreatmentRejections.LAND);
    }

    /**
     * Retourne la valeur de LCIA du composant qui est définie par la somme des LCIA de toutes les émissions
     */
    @Override
    public Lcia<T> getLcia(Method method) {
        // Only air, water and land go into this sum. Sludge and other can still be stored, and
        // their LCIA is available only through getLciaRejection.
        return LciaArithmeticUtils.sumLcia(lciaArithmetic,
                getLciaAir(method), getLciaWater(method), getLciaLand(method));
    }

    private Lcia<T> getLciaAir(Method method) {
        return getLciaRejection(TreatmentRejections.AIR, method);
    }

    private Lcia<T> getLciaLand(Method method) {
        return getLciaRejection(TreatmentRejections.LAND, method);
    }

    public Lcia<T> getLciaRejection(TreatmentRejections rejection, Method method) {
        // Recomputes from a fresh input-mass vector and characterization matrix each time, with no
        // caching, so any change in the subclass's data shows up on the next call.
        return lciaArithmetic
                .caracterize(method, Dimensionless.UNIT, getInputMasses(rejection), getCaracterization(rejection, method));
    }

    private Lcia<T> getLciaWater(Method method) {
        return getLciaRejection(TreatmentRejections.WATER, method);
    }

    @Override
    public R getOther() {
        return getRejection1(TreatmentRejections.OTHER);
    }

    @Override
    public S getSludge() {
        // Sludge is the only stream read from the second slot, which is why it returns S rather
        // than R.
        return getRejection2(TreatmentRejections.SLUDGE);
    }

    @Override
    public R getWater() {
        return getRejection1(TreatmentRejections.WATER);
    }

    @Override
    public void setAir(R rejection) {
        putRejection1(TreatmentRejections.AIR, PROPERTY_AIR, rejection);
    }

    @Override
    public void setLand(R rejection) {
        putRejection1(TreatmentRejections.LAND, PROPERTY_LAND, rejection);
    }

    @Override
    public void setOther(R rejection) {
        putRejection1(TreatmentRejections.OTHER, PROPERTY_OTHER, rejection);
    }

    @Override
    public void setSludge(S rejection) {
        // Sludge is written to the second slot; the other four setters all use the first.
        putRejection2(TreatmentRejections.SLUDGE, PROPERTY_SLUDGE, rejection);
    }

    @Override
    public void setWater(R rejection) {
        putRejection1(TreatmentRejections.WATER, PROPERTY_WATER, rejection);
    }


}

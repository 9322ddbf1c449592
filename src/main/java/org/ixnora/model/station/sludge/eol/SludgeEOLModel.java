/*
 * Computes sludge end-of-life impacts scaled by the produced sludge amount, and adds a transport
 * share when a Transport is set. getLcia(method, boueProduite) sums getEOLLcia and
 * getTransportLcia, while the one-argument getLcia throws, so callers must always supply the
 * sludge amount. The setters fire property changes under the interface's property names.
 */
package org.ixnora.model.station.sludge.eol;

import com.rits.cloning.Cloner;

import org.pridero.model.lang3.AcvEqualsBuilder;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaComponent;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.lcia.weighted.WeightedLciaComponentModel;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.pridero.model.math3.bigreal.BigRealZeroLcia;
import org.ixnora.model.cloning.IxnoraCloner;
import org.ixnora.model.component.t1object.SludgeEndOfLife;
import org.ixnora.model.station.Transport;
import org.apache.commons.math3.util.BigReal;
import org.util.math3.algorithms.BigRealArithmetic;

@SuppressWarnings("serial")
public class SludgeEOLModel extends WeightedLciaComponentModel<BigReal, SludgeEndOfLife> implements SludgeEOL {

	/**
	 * Starts at zero, so a model with a transport but no distance set yields a zero transport
	 * factor.
	 */
	private BigReal transportDistance = BigReal.ZERO;
	private Transport transport;

	public SludgeEOLModel() {
		super(new BigRealLciaArithmetic());
	}

	@Override
	public SludgeEOLModel clone() {
		return getCloner().deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	private Cloner getCloner() {
		final Cloner cloner = IxnoraCloner.getIxnoraCloner();

		// LciaComponent instances are excluded from deep cloning, so a clone keeps references to
		// the same component objects as the original.
		cloner.dontCloneInstanceOf(new Class[] { LciaComponent.class });

		return cloner;
	}

	@Override
	public Lcia<BigReal> getEOLLcia(Method method, BigReal boueProduite) {
		// The sludge amount is divided by 100 before multiplying, so boueProduite 250 scales the
		// inherited per-method LCIA by 2.5.
		return getLciaArithmetic().multiplies(super.getLcia(method),
				boueProduite.divide(BigRealArithmetic.HUNDRED));
	}

	@Override
	public Lcia<BigReal> getLcia(Method method) {
		// Blocked because every result of this model depends on the sludge amount; use the
		// two-argument overload.
		throw new UnsupportedOperationException();
	}

	@Override
	public Lcia<BigReal> getLcia(Method method, BigReal boueProduite) {
		return LciaArithmeticUtils.sumLcia(getLciaArithmetic(),
				getEOLLcia(method, boueProduite),
				getTransportLcia(method, boueProduite));
	}

	@Override
	public Lcia<BigReal> getTransportLcia(Method method, BigReal boueProduite) {
		// The factor is sludge times weight times distance over 100. For example, boueProduite
		// 200, weight 50 and distance 10 give 200*50*10/100 = 1000 times the transport LCIA. A
		// null transport yields a zero LCIA instead of failing.
		return transport != null ? getLciaArithmetic().multiplies(
				transport.getLcia(method),
				boueProduite.multiply(getWeight()).multiply(transportDistance)
						.divide(BigRealArithmetic.HUNDRED))
				: new BigRealZeroLcia();
	}

	@Override
	public void setTransport(Transport transport) {
		final Transport oldTransport = this.transport;

		this.transport = transport;

		firePropertyChange(PROPERTY_TRANSPORT, oldTransport, transport);
	}

	@Override
	public void setTransportDistance(BigReal transportDistance) {
		final BigReal oldTransportDistance = this.transportDistance;

		this.transportDistance = transportDistance;

		firePropertyChange(PROPERTY_TRANSPORT_DISTANCE, oldTransportDistance, transportDistance);
	}

	@Override
	public BigReal getTransportDistance() {
		return transportDistance;
	}

	@Override
	public Transport getTransport() {
		return transport;
	}
}

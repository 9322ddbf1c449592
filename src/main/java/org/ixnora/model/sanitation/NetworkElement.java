/*
 * A bindable bean for one sewer network in a sanitation scenario. It holds the network, the number
 * of inhabitant-equivalents served and the amortization lifetime. It derives the connection count,
 * a default inhabitant estimate and the inhabitants-per-connection ratio from the network. Setters
 * fire property changes, including ones for derived values, so bound views refresh. Its LCIA,
 * globally or per site, is the network's own impact divided by the lifetime in days.
 */
package org.ixnora.model.sanitation;

import com.rits.cloning.Cloner;

import javax.measure.quantity.Duration;
import javax.measure.unit.Unit;

import net.sf.jga.fn.BinaryFunctor;
import net.sf.jga.fn.comparison.ComparisonFunctors;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.LciaContribuableArithmeticUtils;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.IxnoraUnit;
import org.ixnora.model.cloning.IxnoraCloner;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.ixnora.model.lcia.site.LciaSiteContribuable;
import org.ixnora.model.lcia.site.LciaSiteContribuableArithmeticUtils;
import org.ixnora.model.site.Site;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.lang.BeanCloneable;

public class NetworkElement
	extends BeanModel
	implements BeanCloneable<NetworkElement>, LciaContribuable<BigReal>, LciaSiteContribuable<BigReal> {
	
	/**
	 * May be null until setNetwork is called; every derived getter treats null as zero
	 * connections.
	 */
	private SewerRR network;
	
	/**
	 * Instance initializers can read the static defaults declared further down, because static
	 * fields are set before any instance exists.
	 */
	private BigReal inhabitants = DEFAULT_INHABITANTS;
	private BigReal amortization = DEFAULT_AMORTIZATION;
	
	/**
	 * Per-instance BigReal arithmetic used by both getLcia variants for the division.
	 */
	private final LciaArithmetic<BigReal> lciaArithmetic = new BigRealLciaArithmetic();
	
	public static final String NETWORK_NAME = "Réseau"; //$NON-NLS-1$
	public static final String CONNECTIONS_NAME = "Branchements"; //$NON-NLS-1$
	public static final String INHABITANTS_NAME = "EH"; //$NON-NLS-1$
	public static final String INHABITANTS_PER_CONNECTION_NAME = "EH/branch."; //$NON-NLS-1$
	public static final String AMORTIZATION_NAME = "Durée de vie"; //$NON-NLS-1$
	
	/**
	 * Inhabitant-equivalents assumed per connection when estimating a default; 2.5 with 8
	 * connections gives 20.
	 */
	private static final BigReal DEFAULT_INHABITANTS_PER_CONNECTION = new BigReal("2.5"); //$NON-NLS-1$
	
	/**
	 * Property names used in change events. networkConnections and inhabitantsPerConnection are
	 * derived and are fired with null old and new values.
	 */
	public static final String PROPERTY_NETWORK = "network"; //$NON-NLS-1$
	public static final String PROPERTY_NETWORK_CONNECTIONS = "networkConnections"; //$NON-NLS-1$
	public static final String PROPERTY_INHABITANTS = "inhabitants"; //$NON-NLS-1$
	public static final String PROPERTY_INHABITANTS_PER_CONNECTION = "inhabitantsPerConnection"; //$NON-NLS-1$
	public static final String PROPERTY_AMORTIZATION = "amortization"; //$NON-NLS-1$
	
	public static final BigReal DEFAULT_INHABITANTS = BigReal.ONE;
	/**
	 * Integer bounds for inputs; MIN_INHABITANTS is also the floor applied by
	 * setDefaultInhabitants.
	 */
	public static final int MIN_INHABITANTS = 1;
	public static final int MAX_INHABITANTS = Integer.MAX_VALUE;
	
	public static final BigReal DEFAULT_AMORTIZATION = new BigReal(30);
	public static final int MIN_AMORTIZATION = 1;
	public static final int MAX_AMORTIZATION = 100;
	
	public static final Unit<Duration> AMORTIZATION_UNIT = IxnoraUnit.YEARS;
	
	public NetworkElement() {
		super();
	}
	
	public static BigReal getNetworkConnections(SewerRR network) {
		// A null network counts as zero connections instead of failing.
		return network != null ? network.getConnections() : BigReal.ZERO;
	}
	
	public static BigReal getNetworkInhabitants(SewerRR network) {
		// Multiplies connections by 2.5 and truncates to an integer with intValue, so 7
		// connections give 17.5 and then 17, and a null network gives 0.
		return new BigReal(getNetworkConnections(network).multiply(DEFAULT_INHABITANTS_PER_CONNECTION).bigDecimalValue().intValue());
	}
	
	@Override
	public NetworkElement clone() {
		// Deep copies the element but keeps the same SewerRR instance, because the cloner is told
		// not to clone that type.
		return getCloner().deepClone(this);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Compares all fields by reflection, including the network reference and the cached
		// arithmetic object.
		return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
	}
	
	private Cloner getCloner() {
		Cloner cloner = IxnoraCloner.getIxnoraCloner();
		cloner.dontCloneInstanceOf(SewerRR.class);
		return cloner;
	}
	
	public BigReal getInhabitantsPerConnection() {
		// Returns zero when inhabitants or network is missing, or when there are no connections,
		// which avoids dividing by zero; 50 inhabitants over 20 connections gives 2.5.
		return inhabitants != null && network != null && !network.getConnections().equals(BigReal.ZERO)
			? inhabitants.divide(network.getConnections())
			: BigReal.ZERO;
	}
	
	@Override
	public Lcia<BigReal> getLcia(Method method) {
		// The divisor is amortization times 365, so the default 30 gives 10950 and the network's
		// impact becomes a per-day share.
		return LciaContribuableArithmeticUtils.divideLciaContribuable(method, network, amortization.multiply(365), lciaArithmetic);
	}
	
	@Override
	public Lcia<BigReal> getLcia(Method method, Site site) {
		// Same division as the method-only variant, but the network's impact is taken for the
		// given site.
		return LciaSiteContribuableArithmeticUtils.divideLciaSiteContribuable(method, site, network, amortization.multiply(365), lciaArithmetic);
	}
	
	public BigReal getNetworkConnections() {
		return getNetworkConnections(network);
	}
	
	private BigReal getNetworkInhabitants() {
		return getNetworkInhabitants(network);
	}
	
	private BigReal max(int minInhabitants, BigReal networkInhabitants) {
		// Keeps whichever is larger, the minimum or the estimate; a null network gives max(1, 0),
		// which is 1.
		return maxFunctor().fn(new BigReal(minInhabitants), networkInhabitants);
	}
	
	private BinaryFunctor<BigReal, BigReal, BigReal> maxFunctor() {
		return ComparisonFunctors.max(BigReal.class);
	}
	
	public void setAmortization(BigReal amortization) {
		BigReal oldAmortization = this.amortization;
		this.amortization = amortization;
		firePropertyChange(PROPERTY_AMORTIZATION, oldAmortization, amortization);
	}
	
	public void setDefaultInhabitants() {
		// The estimate comes from the current network, so call this after setNetwork for a
		// meaningful default.
		setInhabitants(max(MIN_INHABITANTS, getNetworkInhabitants()));
	}
	
	public void setInhabitants(BigReal inhabitants) {
		// BigReal.setScale changes the scale of the argument object itself before it is stored.
		inhabitants.setScale(2);
		BigReal oldInhabitants = this.inhabitants;
		this.inhabitants = inhabitants;
		firePropertyChange(PROPERTY_INHABITANTS, oldInhabitants, inhabitants);
		// The ratio depends on inhabitants, so listeners bound to it are told to re-read it. Null
		// old and new values ensure the event is not suppressed.
		firePropertyChange(PROPERTY_INHABITANTS_PER_CONNECTION, null, null);
	}
	
	public void setNetwork(SewerRR network) {
		// Stops observing the previous network before the field is replaced, then starts observing
		// the new one after the change event.
		releaseBean(this.network);
		SewerRR oldNetwork = this.network;
		this.network = network;
		firePropertyChange(PROPERTY_NETWORK, oldNetwork, network);
		observeBean(this.network);
		// Connections and the ratio derive from the network, so both are signalled with null
		// values to force listeners to re-read them.
		firePropertyChange(PROPERTY_NETWORK_CONNECTIONS, null, null);
		firePropertyChange(PROPERTY_INHABITANTS_PER_CONNECTION, null, null);
	}
	
	public SewerRR getNetwork() {
		return network;
	}
	
	public BigReal getInhabitants() {
		return inhabitants;
	}
	
	public BigReal getAmortization() {
		return amortization;
	}
	
}

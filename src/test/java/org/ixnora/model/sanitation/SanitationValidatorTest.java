package org.ixnora.model.sanitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.jgoodies.validation.ValidationResult;

import org.apache.commons.math3.util.BigReal;
import org.ixnora.model.network.assembly.CompleteNetworks;
import org.ixnora.model.station.treatment.ActivatedSludges;
import org.junit.BeforeClass;
import org.junit.Test;
import org.util.math3.algorithms.Math3Arithmetic;

/**
 * The checks of the scenario dialog: a name must be given and differ from the other scenarios'
 * (errors, which block OK); the EH of the networks may exceed those of the stations, and those of
 * a station its capacity, by 10 % only before a warning (which does not block).
 */
public class SanitationValidatorTest {

	@BeforeClass
	public static void initialize() {
		Math3Arithmetic.initializeMath3Arithmetic();
	}

	private final SanitationValidator validator = new SanitationValidator(ImmutableList.of(named("name 1")));

	private static Sanitation named(final String name) {
		final Sanitation sanitation = new Sanitation();
		sanitation.setName(name);
		return sanitation;
	}

	/**
	 * Network 1 has 5 connections, station 2 a capacity of 10 EH.
	 */
	private static Sanitation scenario(final int networkInhabitants, final int stationInhabitants) {
		final NetworkElement networkElement = new NetworkElement();
		networkElement.setNetwork(CompleteNetworks.completeNetwork1());
		networkElement.setInhabitants(new BigReal(networkInhabitants));
		final TreatmentElement treatmentElement = new TreatmentElement();
		treatmentElement.setTreatment(ActivatedSludges.activatedSludge2());
		treatmentElement.setInhabitants(new BigReal(stationInhabitants));
		final Sanitation sanitation = named("S");
		sanitation.setNetworkElements(ImmutableList.of(networkElement));
		sanitation.setTreatmentElements(ImmutableList.of(treatmentElement));
		return sanitation;
	}

	@Test
	public void nameMustBeGivenAndUnique() {
		assertTrue(validator.validate(named("name 1")).hasErrors());
		assertTrue(validator.validate(named("")).hasErrors());
		assertTrue(validator.validate(named("name 2")).isEmpty());
	}

	@Test
	public void inhabitantsOverTenPercentOnlyWarn() {
		assertTrue(validator.validate(scenario(11, 10)).isEmpty());

		final ValidationResult networkOverStation = validator.validate(scenario(12, 10));
		assertFalse(networkOverStation.hasErrors());
		assertEquals(1, networkOverStation.getWarnings().size());

		final ValidationResult overCapacity = validator.validate(scenario(12, 12));
		assertFalse(overCapacity.hasErrors());
		assertEquals(1, overCapacity.getWarnings().size());
		assertTrue(overCapacity.getMessages().get(0).formattedText().contains("capacité"));
	}

	/** The new-network dialog validates its element before a network is chosen when there is none to choose. */
	@Test
	public void networkElementWithoutNetworkGetsNoWarning() {
		assertTrue(new NetworkElementValidator().validate(new NetworkElement()).isEmpty());
	}
}

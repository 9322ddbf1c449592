/*
 * Tests DefaultImpactConverter against a mocked Double arithmetic and a mocked impact. The
 * converter stores one factor per impact and reports zero when none is stored. It converts a value
 * by multiplying it by that factor, so every expected number comes from the stubs set up here.
 */
package org.pridero.model.lcia.converter;

import org.pridero.model.lcia.Impact;
import org.hamcrest.MatcherAssert;
import org.hamcrest.Matchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.runners.MockitoJUnitRunner;
import org.util.algorithms.GenericArithmetic;

@RunWith(MockitoJUnitRunner.class)
public class DefaultImpactConverterTest {
	
	@Mock
	private GenericArithmetic<Double> arithmetic;
	@Mock
	private Impact<?> impact;
	
	private ImpactConverter<Double> impactConverter;
	
	/**
	 * Only these values are stubbed, so the results are fixed: 3 × 0 = 0 before any factor is
	 * stored, and 3 × 2 = 6 after.
	 */
	private static final Double ZERO = 0d, TWO = 2d, THREE = 3d, SIX = 6d;
	
	@Before
	public void setup(){
		Mockito.when(arithmetic.zero())
			.thenReturn(ZERO);
		Mockito.when(arithmetic.multiplies(THREE, ZERO))
			.thenReturn(ZERO);
		// The value comes first and the factor second, which must match how convert calls
		// multiplies, or the expected 6 would not be returned.
		Mockito.when(arithmetic.multiplies(THREE, TWO))
			.thenReturn(SIX);
		
		impactConverter = new DefaultImpactConverter<Double>("unit", arithmetic);
	}

	@Test
	public void testConvert() throws Exception {
		// With no factor stored yet, the zero from arithmetic.zero() serves as the factor.
		MatcherAssert.assertThat(impactConverter.convert(impact, THREE), Matchers.equalTo(ZERO));
		impactConverter.putConverter(impact, TWO);
		MatcherAssert.assertThat(impactConverter.convert(impact, THREE), Matchers.equalTo(SIX));
	}

	@Test
	public void testGetConverter() throws Exception {
		MatcherAssert.assertThat(impactConverter.getConverter(impact), Matchers.equalTo(ZERO));
		impactConverter.putConverter(impact, TWO);
		MatcherAssert.assertThat(impactConverter.getConverter(impact), Matchers.equalTo(TWO));
	}

	@Test
	public void testGetUnit() throws Exception {
		MatcherAssert.assertThat(impactConverter.getUnit(), Matchers.equalTo("unit"));
	}

	@Test
	public void testPutConverter() throws Exception {
		impactConverter.putConverter(impact, TWO);
		MatcherAssert.assertThat(impactConverter.getConverter(impact), Matchers.equalTo(TWO));
	}
}

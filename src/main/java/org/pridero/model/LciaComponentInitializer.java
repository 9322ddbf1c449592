/*
 * Prepares a BigReal LCIA component in two stages: the base fields and metadata are set as for the
 * other components, then one endpoint and one midpoint impact value are set, both built for the
 * component's own unit.
 */
package org.pridero.model;

import java.util.UUID;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.LciaComponent;
import org.pridero.model.math3.bigreal.BigRealRecipeEndpointBuilder;
import org.pridero.model.math3.bigreal.BigRealRecipeMidpointBuilder;
import org.apache.commons.math3.util.BigReal;

public class LciaComponentInitializer {
	public static void initializeBigRealLciaComponent(UUID uuid, LciaComponent<BigReal> lciaComponent, int i, Unit<?> unit, boolean mutable){
		// Composé
		ComponentInitializer.initializeComponent(uuid, lciaComponent, i, unit, mutable);
		lciaComponent.setMetadata(MetadataBuilder.newMetadata(i));
		
		// Valeur d'impact
		lciaComponent.setRecipeEndpoint(BigRealRecipeEndpointBuilder.newBigRealRecipeEndpoint1(unit));
		lciaComponent.setRecipeMidpoint(BigRealRecipeMidpointBuilder.newBigRealRecipeMidpoint1(unit));
	}
}

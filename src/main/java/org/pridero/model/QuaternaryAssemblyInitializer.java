/*
 * Sets up a quaternary assembly the same way as the other assembly initializers: the base
 * component fields through ComponentInitializer, then fresh metadata numbered by the index i.
 */
package org.pridero.model;

import java.util.UUID;

import javax.measure.unit.Unit;

import org.pridero.model.assembly.quaternary.QuaternaryAssembly;

public class QuaternaryAssemblyInitializer {
	public static void initializeAssembly(UUID uuid, QuaternaryAssembly<?, ?, ?, ?, ?> assembly, int i, Unit<?> unit, boolean mutable){
		// Composé
		ComponentInitializer.initializeComponent(uuid, assembly, i, unit, mutable);
		assembly.setMetadata(MetadataBuilder.newMetadata(i));
	}
}

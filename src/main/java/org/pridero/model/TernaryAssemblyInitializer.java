/*
 * Sets up a ternary assembly the same way as the other assembly initializers: the base component
 * fields through ComponentInitializer, then fresh metadata numbered by i.
 */
package org.pridero.model;

import java.util.UUID;

import javax.measure.unit.Unit;

import org.pridero.model.assembly.ternary.TernaryAssembly;

public class TernaryAssemblyInitializer {
	public static void initializeAssembly(UUID uuid, TernaryAssembly<?, ?, ?, ?> assembly, int i, Unit<?> unit, boolean mutable){
		// Composé
		ComponentInitializer.initializeComponent(uuid, assembly, i, unit, mutable);
		assembly.setMetadata(MetadataBuilder.newMetadata(i));
	}
}

/*
 * Sets up a binary assembly the same way as the other assembly initializers: the base component
 * fields through ComponentInitializer, then fresh metadata whose text is numbered by i.
 */
package org.pridero.model;

import java.util.UUID;

import javax.measure.unit.Unit;

import org.pridero.model.assembly.binary.BinaryAssembly;

public class BinaryAssemblyInitializer {
	public static void initializeAssembly(UUID uuid, BinaryAssembly<?, ?, ?> assembly, int i, Unit<?> unit, boolean mutable){
		// Composé
		ComponentInitializer.initializeComponent(uuid, assembly, i, unit, mutable);
		assembly.setMetadata(MetadataBuilder.newMetadata(i));
	}
}

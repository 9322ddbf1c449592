/*
 * Fills an assembly with test values derived from the index i: first the shared component fields
 * through ComponentInitializer, then new metadata numbered by the same i.
 */
package org.pridero.model;

import java.util.UUID;

import javax.measure.unit.Unit;

import org.pridero.model.assembly.Assembly;

public class AssemblyInitializer {
	public static void initializeAssembly(UUID uuid, Assembly<?, ?> assembly, int i, Unit<?> unit, boolean mutable){
		// Composé
		ComponentInitializer.initializeComponent(uuid, assembly, i, unit, mutable);
		assembly.setMetadata(MetadataBuilder.newMetadata(i));
	}
}

/*
 * Writes the four base component properties, and the name embeds i, so index 3 gives the name
 * "name 3".
 */
package org.pridero.model;

import java.util.UUID;

import javax.measure.unit.Unit;

public class ComponentInitializer {
	public static void initializeComponent(UUID uuid, Component component, int i, Unit<?> unit, boolean mutable){
		// Composé
		component.setUuid(uuid);
		component.setName(String.format("name %s", i));
		component.setUnit(unit);
		component.setMutable(mutable);
	}
}

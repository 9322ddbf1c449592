package org.pridero.model;

import java.util.UUID;

import javax.measure.unit.Unit;

import org.util.lang.BeanCloneable;
import org.util.object.Identifiable;
import org.util.object.Nameable;

/**
 * A component of the knowledge base: a named, identified bean with a unit, metadata and a
 * mutability flag. Every setter fires a change of the matching bound property.
 */
public interface Component extends Nameable, Identifiable<UUID>, BeanCloneable<Component> {

	String PROPERTY_UUID = "uuid";

	String PROPERTY_METADATA = "metadata";

	String PROPERTY_UNIT = "unit";

	String PROPERTY_MUTABLE = "mutable";

	Metadata getMetadata();

	Unit<?> getUnit();

	UUID getUuid();

	/**
	 * Immutable components are reference data; editors open them read-only.
	 */
	boolean isMutable();

	void setMetadata(Metadata metadata);

	void setMutable(boolean mutable);

	void setUnit(Unit<?> unit);

	void setUuid(UUID uuid);
}

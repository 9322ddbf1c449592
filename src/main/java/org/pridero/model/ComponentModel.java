package org.pridero.model;

import java.util.UUID;

import javax.measure.unit.Unit;

import org.pridero.model.cloning.AcvCloner;
import org.pridero.model.lang3.AcvEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;

/**
 * Plain bean implementation of Component. The metadata is observed, so an edit inside it is
 * re-fired as a change of the "metadata" property.
 */
public class ComponentModel extends BeanModel implements Component {

	private UUID uuid;

	private String name;

	private Metadata metadata = new MetadataModel();

	private Unit<?> unit;

	private boolean mutable;

	public ComponentModel() {
		super();
		observeBean(metadata, PROPERTY_METADATA);
	}

	/**
	 * Deep copy; the clone starts without listeners but still observes its own metadata.
	 */
	@Override
	public Component clone() {
		return AcvCloner.getAcvCloner().deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	/**
	 * The id is the uuid.
	 */
	@Override
	public UUID getId() {
		return getUuid();
	}

	/**
	 * The old metadata is released first, so its later edits no longer reach this component. A
	 * clone of the given metadata is kept and observed after the change event.
	 */
	@Override
	public void setMetadata(Metadata metadata) {
		releaseBean(this.metadata);
		Metadata old = this.metadata;
		this.metadata = metadata.clone();
		firePropertyChange(PROPERTY_METADATA, old, this.metadata);
		observeBean(this.metadata, PROPERTY_METADATA);
	}

	@Override
	public void setMutable(boolean mutable) {
		boolean old = this.mutable;
		this.mutable = mutable;
		firePropertyChange(PROPERTY_MUTABLE, old, mutable);
	}

	@Override
	public void setName(String name) {
		String old = this.name;
		this.name = name;
		firePropertyChange(PROPERTY_NAME, old, name);
	}

	@Override
	public void setUnit(Unit<?> unit) {
		Unit<?> old = this.unit;
		this.unit = unit;
		firePropertyChange(PROPERTY_UNIT, old, unit);
	}

	@Override
	public void setUuid(UUID uuid) {
		UUID old = this.uuid;
		this.uuid = uuid;
		firePropertyChange(PROPERTY_UUID, old, uuid);
	}

	@Override
	public Metadata getMetadata() {
		return metadata;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Unit<?> getUnit() {
		return unit;
	}

	@Override
	public UUID getUuid() {
		return uuid;
	}

	@Override
	public boolean isMutable() {
		return mutable;
	}
}

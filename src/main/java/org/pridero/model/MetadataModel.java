/*
 * Observable metadata bean: each setter stores the value, then fires a change carrying old and new
 * values, which ComponentModel re-fires as its own metadata change. Equality goes through the
 * reflective acv comparer.
 */
package org.pridero.model;

import com.jgoodies.binding.beans.Model;

import org.pridero.model.cloning.AcvCloner;
import org.pridero.model.lang3.AcvEqualsBuilder;

/**
 * Bean holding a component's metadata; both properties are bound.
 */
public class MetadataModel extends Model implements Metadata {

	/**
	 * Starts null, unlike the empty-string default of the dao Metadata.
	 */
	private String description;

	private String image;

	/**
	 * The clone starts without listeners.
	 */
	@Override
	public Metadata clone() {
		return AcvCloner.getAcvCloner().deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	@Override
	public void setDescription(String description) {
		String old = this.description;
		this.description = description;
		// Fired after assignment, so listeners see the new value through the getter.
		firePropertyChange(PROPERTY_DESCRIPTION, old, description);
	}

	@Override
	public void setImage(String image) {
		String old = this.image;
		this.image = image;
		firePropertyChange(PROPERTY_IMAGE, old, image);
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getImage() {
		return image;
	}
}

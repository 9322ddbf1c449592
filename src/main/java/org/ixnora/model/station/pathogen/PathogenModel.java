/*
 * Implements Pathogen as a JGoodies Model: each of the four values lives in its own field, and
 * every setter swaps the field and fires a property change carrying the old and new Optional under
 * the matching PROPERTY_ name. Copies come from IxnoraCloner's deep clone, and equality is decided
 * reflectively by IxnoraEqualsBuilder.
 */
package org.ixnora.model.station.pathogen;

import com.google.common.base.Optional;
import com.jgoodies.binding.beans.Model;

import org.ixnora.model.cloning.IxnoraCloner;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.apache.commons.math3.util.BigReal;

public class PathogenModel extends Model implements Pathogen {

	/**
	 * All four start as Optional.absent() rather than null, so a getter called before any setter
	 * returns an absent Optional.
	 */
	private Optional<BigReal> viruses = Optional.absent();
	private Optional<BigReal> bacteria = Optional.absent();
	private Optional<BigReal> protozoa = Optional.absent();
	private Optional<BigReal> helminths = Optional.absent();

	@Override
	public Pathogen clone() {
		return IxnoraCloner.getIxnoraCloner().deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
	}

	@Override
	public void setBacteria(Optional<BigReal> bacteria) {
		// The old value is read before the assignment so the event can report both sides; the same
		// three steps repeat in every setter below.
		Optional<BigReal> old = this.bacteria;
		this.bacteria = bacteria;
		firePropertyChange(PROPERTY_BACTERIA,old, bacteria);
	}

	@Override
	public void setHelminths(Optional<BigReal> helminths) {
		Optional<BigReal> old = this.helminths;
		this.helminths = helminths;
		firePropertyChange(PROPERTY_HELMINTHS,old, helminths);

	}

	@Override
	public void setProtozoa(Optional<BigReal> protozoa) {
		Optional<BigReal> old = this.protozoa;
		this.protozoa = protozoa;
		firePropertyChange(PROPERTY_PROTOZOA,old, protozoa);

	}

	@Override
	public void setViruses(Optional<BigReal> viruses) {
		Optional<BigReal> old = this.viruses;
		this.viruses = viruses;
		firePropertyChange(PROPERTY_VIRUSES,old, viruses);

	}

	@Override
	public Optional<BigReal> getViruses() {
		return viruses;
	}

	@Override
	public Optional<BigReal> getBacteria() {
		return bacteria;
	}

	@Override
	public Optional<BigReal> getProtozoa() {
		return protozoa;
	}

	@Override
	public Optional<BigReal> getHelminths() {
		return helminths;
	}

}

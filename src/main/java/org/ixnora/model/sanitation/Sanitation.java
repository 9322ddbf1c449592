/*
 * Holds one scenario as a bean: its uuid, name, author, date, metadata, an electricity reference
 * and two observable lists of network and treatment elements. The constructor passes the metadata
 * and both lists to observeBean under their property names, and setMetadata swaps that
 * registration when the metadata object is replaced. The element lists are read as immutable
 * snapshots. They are written through add/remove or by replacing the whole list, and the two
 * category views send their edits back through those same add/remove methods. Cloning is deep,
 * except that sewer, station and electricity instances are shared with the copy.
 */
package org.ixnora.model.sanitation;

import com.google.common.collect.ImmutableList;
import com.rits.cloning.Cloner;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.pridero.model.Metadata;
import org.pridero.model.MetadataModel;
import org.ixnora.model.cloning.IxnoraCloner;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.component.t1object.T1Electricity;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.jgoodies.common.collect.ObservableBeanList;
import org.util.jgoodies.common.collect.ObservableBeanListModel;
import org.util.lang.BeanCloneable;
import org.util.lang.BeanCloneableUtils;
import org.util.object.Identifiable;
import org.util.object.Nameable;

/**
 * A scenario built from network and treatment elements. getId and compareTo use only the uuid.
 * equals compares through IxnoraEqualsBuilder instead.
 */
@SuppressWarnings("serial")
public class Sanitation extends BeanModel implements Nameable,
		Identifiable<UUID>, BeanCloneable<Sanitation>, Comparable<Sanitation> {

	/**
	 * Random by default. getId, getStringUuid and compareTo all read it, and setUuid can replace
	 * it.
	 */
	private UUID uuid = UUID.randomUUID();
	private String name = "";
	private Metadata metadata = new MetadataModel();
	/**
	 * Defaults to the user.name system property of the running JVM.
	 */
	private String author = System.getProperty("user.name");
	/**
	 * Set to the construction time. setDate replaces it without firing a property change, unlike
	 * setName or setAuthor.
	 */
	private Date date = new Date();
	/**
	 * Null until setElectricity is called. clone shares this instance rather than copying it (see
	 * getCloner).
	 */
	private T1Electricity electricity;

	/**
	 * Final, so the observed list instance never changes. setNetworkElements replaces its
	 * contents, not the list itself.
	 */
	private final ObservableBeanList<NetworkElement> networkElements = new ObservableBeanListModel<NetworkElement>(
			PROPERTY_NETWORK_ELEMENTS);
	private final ObservableBeanList<TreatmentElement> treatmentElements = new ObservableBeanListModel<TreatmentElement>(
			PROPERTY_TREATMENT_ELEMENTS);

	public final static String SANITATION_NAME = "Scénario";
	public final static String SANITATIONS_NAME = "Scénarios";

	public final static String PROPERTY_NAME = "name";
	public final static String PROPERTY_METADATA = "metadata";
	public final static String PROPERTY_AUTHOR = "author";
	public final static String PROPERTY_DATE = "date";
	public final static String PROPERTY_ELECTRICITY = "electricity";
	public final static String PROPERTY_NETWORK_ELEMENTS = "networkElements";
	public final static String PROPERTY_TREATMENT_ELEMENTS = "treatmentElements";

	/**
	 * Only metadata and the two lists are observed. Electricity and the plain fields are not.
	 */
	public Sanitation() {
		super();
		observeBean(metadata, PROPERTY_METADATA);
		observeBean(networkElements, PROPERTY_NETWORK_ELEMENTS);
		observeBean(treatmentElements, PROPERTY_TREATMENT_ELEMENTS);
	}

	public void addNetworkElement(NetworkElement networkElement) {
		networkElements.add(networkElement);
	}

	public void addTreatmentElement(TreatmentElement treatmentElement) {
		treatmentElements.add(treatmentElement);
	}

	@Override
	public Sanitation clone() {
		// The copy keeps the same uuid, so compareTo ranks it equal to its source. It references
		// the same stations, sewers and electricity.
		return getCloner().deepClone(this);
	}

	@Override
	public int compareTo(Sanitation o) {
		// Orders by uuid alone. For example, a clone compares as 0 to the scenario it came from,
		// whatever its name.
		return getUuid().compareTo(o.uuid);
	}

	@Override
	public boolean equals(Object obj) {
		return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, obj);
	}

	/**
	 * Sets the exclusion list on the cloner each time it is fetched. The three excluded types are
	 * copied by reference during deepClone.
	 */
	private Cloner getCloner() {
		Cloner cloner = IxnoraCloner.getIxnoraCloner();
		cloner.dontCloneInstanceOf(SewerRR.class, AbstractStation.class,
				T1Electricity.class);
		return cloner;
	}

	@Override
	public UUID getId() {
		return getUuid();
	}

	/**
	 * Returns a new view over the live networkElements list on each call. Its add and remove
	 * delegate to this scenario, so edits land in the observed list. SanitationValidator validates
	 * the network part through this view.
	 */
	public NetworkElementCategory getNetworkElementCategory() {
		return new AbstractNetworkElementCategory(networkElements) {
			@Override
			public void addNetworkElement(NetworkElement networkElement) {
				Sanitation.this.addNetworkElement(networkElement);
			}

			@Override
			public void removeNetworkElement(NetworkElement networkElement) {
				Sanitation.this.removeNetworkElement(networkElement);
			}
		};
	}

	/**
	 * A snapshot: later edits to the list do not appear in it, and it cannot be modified.
	 * ImmutableList.copyOf throws if the list holds a null element.
	 */
	public List<NetworkElement> getNetworkElements() {
		return ImmutableList.copyOf(networkElements);
	}

	public String getStringUuid() {
		return getUuid().toString();
	}

	/**
	 * Same pattern as getNetworkElementCategory, but over the treatment list.
	 */
	public TreatmentElementCategory getTreatmentElementCategory() {
		return new AbstractTreatmentElementCategory(treatmentElements) {
			@Override
			public void addTreatmentElement(TreatmentElement treatmentElement) {
				Sanitation.this.addTreatmentElement(treatmentElement);
			}

			@Override
			public void removeTreatmentElement(
					TreatmentElement treatmentElement) {
				Sanitation.this.removeTreatmentElement(treatmentElement);
			}
		};
	}

	public List<TreatmentElement> getTreatmentElements() {
		return ImmutableList.copyOf(treatmentElements);
	}

	public void removeNetworkElement(NetworkElement networkElement) {
		networkElements.remove(networkElement);
	}

	public void removeTreatmentElement(TreatmentElement treatmentElement) {
		treatmentElements.remove(treatmentElement);
	}

	public void setAuthor(String author) {
		String oldAuthor = this.author;
		this.author = author;
		firePropertyChange(PROPERTY_AUTHOR, oldAuthor, author);
	}

	public void setElectricity(T1Electricity electricity) {
		T1Electricity oldElectricity = this.electricity;
		this.electricity = electricity;
		firePropertyChange(PROPERTY_ELECTRICITY, oldElectricity, this.electricity);
	}

	/**
	 * Sets the {@link #metadata}.
	 * 
	 * @param metadata
	 *            the metadata to set
	 */
	public void setMetadata(Metadata metadata) {
		// Stops observing the old metadata before replacing it. A null argument fails at clone()
		// after the old metadata has already been released.
		releaseBean(this.metadata);
		// The old value is read before the assignment inside the argument runs, so the event
		// carries old then new. The stored value is a clone, so later edits to the caller's object
		// are not seen here.
		firePropertyChange(PROPERTY_METADATA, this.metadata,
				this.metadata = metadata.clone());
		// Observation is moved to the stored clone, not to the caller's argument.
		observeBean(this.metadata, PROPERTY_METADATA);
	}

	/**
	 * Sets the name.
	 * 
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		String oldName = this.name;
		this.name = name;
		firePropertyChange(PROPERTY_NAME, oldName, this.name);
	}

	public void setNetworkElements(List<NetworkElement> networkElements) {
		// The whole contents are replaced in one replaceAll call, using what
		// BeanCloneableUtils.cloneElements returns for the argument. The caller's list is not
		// kept.
		this.networkElements.replaceAll(BeanCloneableUtils.cloneElements(networkElements));
	}

	public void setTreatmentElements(List<TreatmentElement> treatmentElements) {
		this.treatmentElements.replaceAll(BeanCloneableUtils.cloneElements(treatmentElements));
	}

	/** @return the uuid */
	public UUID getUuid() {
		return uuid;
	}

	/**
	 * @param uuid
	 *            the uuid to set
	 */
	public void setUuid(UUID uuid) {
		// Changes identity without firing a property change. compareTo, getId and getStringUuid
		// follow the new value.
		this.uuid = uuid;
	}

	/** @return the name */
	public String getName() {
		return name;
	}

	/** @return the metadata */
	public Metadata getMetadata() {
		return metadata;
	}

	/** @return the author */
	public String getAuthor() {
		return author;
	}

	/** @return the date */
	public Date getDate() {
		return date;
	}

	/**
	 * @param date
	 *            the date to set
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * @return the electricity
	 */
	public T1Electricity getElectricity() {
		return electricity;
	}

}

/*
 * Holds one scenario as a plain mutable bean whose equality and hash code come from reflecting
 * over all of its fields. The two element lists are kept apart from callers' lists in both
 * directions, so only the setters can replace them.
 */
package org.ixnora.dao.model.sanitation;

import static com.google.common.collect.Lists.newArrayList;

import com.google.common.collect.ImmutableList;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.ixnora.dao.model.Electricity;
import org.pridero.dao.model.Metadata;

/**
 * A saved scenario: its identity, author and date, the electricity it uses and its network and
 * treatment elements. Both lists start empty.
 */
public class Sanitation {

    /**
     * Compares each field with its own equals, so the lists count as equal only when they hold
     * equal elements in the same order.
     */
    @Override
    public boolean equals(final Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    /**
     * Uses the same fields as equals; changing any field while the object sits in a hash-based
     * collection changes its hash.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public String getAuthor() {
        return author;
    }

    public Date getDate() {
        return date;
    }

    public Electricity getElectricity() {
        return electricity;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public String getName() {
        return name;
    }

    /**
     * Both list getters return an immutable copy, and both setters copy their argument.
     */
    public List<NetworkElement> getNetworkElements() {
        // ImmutableList.copyOf rejects null elements, so a stored list holding null makes this
        // getter throw.
        return ImmutableList.copyOf(networkElements);
    }

    public List<TreatmentElement> getTreatmentElements() {
        return ImmutableList.copyOf(treatmentElements);
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setAuthor(final String author) {
        this.author = author;
    }

    public void setDate(final Date date) {
        this.date = date;
    }

    public void setElectricity(final Electricity electricity) {
        this.electricity = electricity;
    }

    public void setMetadata(final Metadata metadata) {
        this.metadata = metadata;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setNetworkElements(final List<NetworkElement> networkElements) {
        // Lists.newArrayList throws NullPointerException on a null list, so the field never
        // becomes null.
        this.networkElements = newArrayList(networkElements);
    }

    public void setTreatmentElements(final List<TreatmentElement> treatmentElements) {
        this.treatmentElements = newArrayList(treatmentElements);
    }

    public void setUuid(final UUID uuid) {
        this.uuid = uuid;
    }

    private UUID uuid;

    private String name;

    private Metadata metadata;

    private String author;

    private Date date;

    private Electricity electricity;

    /**
     * Both lists start empty, so the getters work before any setter runs.
     */
    private List<NetworkElement> networkElements = newArrayList();

    private List<TreatmentElement> treatmentElements = newArrayList();

}

/*
 * Value holder for four optional pathogen strings whose equality and hash code come from
 * reflection over its fields, so two instances match when every string matches, with null matching
 * null.
 */
package org.ixnora.dao.model.station.pathogen;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Pathogen {

    /**
     * Fields are package-private and start null; reflectionEquals and reflectionHashCode read them
     * directly, so any field added here joins equality automatically.
     */
    String viruses = null;
    String bacteria = null;
    String protozoa = null;
    String helminths = null;

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public String getViruses() {
        return viruses;
    }

    public void setViruses(String viruses) {
        this.viruses = viruses;
    }

    public String getBacteria() {
        return bacteria;
    }

    public void setBacteria(String bacteria) {
        this.bacteria = bacteria;
    }

    public String getProtozoa() {
        return protozoa;
    }

    public void setProtozoa(String protozoa) {
        this.protozoa = protozoa;
    }

    public String getHelminths() {
        return helminths;
    }

    public void setHelminths(String helminths) {
        this.helminths = helminths;
    }
}

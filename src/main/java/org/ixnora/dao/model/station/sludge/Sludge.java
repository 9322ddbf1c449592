/*
 * Sludge is a mutable bean that holds a treatment's sludge production figures and, for each
 * disposal route, a weight, a Transport, a distance and a route component. Setters only assign,
 * with no parsing or checks, so callers decide when a string counts as a number. equals and
 * hashCode both reflect over the same fields, so they always agree, and the defaults set at
 * construction decide whether an untouched instance equals one that has been filled in.
 */
package org.ixnora.dao.model.station.sludge;

import org.ixnora.dao.model.station.Transport;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Sludge output of a treatment and its five disposal routes. Each route has its own weight,
 * transport, transport distance and LCIA component type.
 */
public class Sludge {
    /**
     * A fresh instance returns "" here rather than null, so a caller that reads this as a number
     * has to treat the empty string as unset.
     */
    private String production = "";
    /**
     * Numeric values are kept as strings. Production and its comment start empty, but dryness
     * starts at "0".
     */
    private String dryness = "0";
    /**
     * Free-text note on the production figure; it starts empty, like production, and is compared
     * in equals like every other field.
     */
    private String productionComment = "";

    /**
     * Weights start as "" and distances as "0". An untouched weight and a weight set to "0" are
     * therefore different strings, and equals treats them as unequal.
     */
    private String incinerationWeigth = "";
    /**
     * Every Transport field and route component starts null and stays null until its setter runs.
     */
    private Transport incinerationTransport;
    /**
     * Starting at "0" means the distance reads as zero even while incinerationTransport is still
     * null, so distance and transport can be set in either order or not at all.
     */
    private String incinerationTransportDistance="0";
    /**
     * Null until setIncineration runs, so getIncineration returns null on a fresh instance and
     * callers must check before use.
     */
    private Incineration incineration;

    /**
     * Landfill follows the incineration pattern: weight "", distance "0", and transport and
     * component null until set.
     */
    private String landfillWeigth = "";
    private Transport landfillTransport;
    private String landfillTransportDistance="0";
    private Landfill landfill;

    /**
     * Spreading and spreading on site are separate routes, each with its own weight, transport and
     * distance.
     */
    private String spreadingWeigth = "";
    private Transport spreadingTransport;
    private String spreadingTransportDistance="0";
    private Spreading spreading;

    /**
     * On-site spreading has its own four fields, so setting spreadingWeigth never changes
     * spreadingOnSiteWeigth, and the reverse holds too.
     */
    private String spreadingOnSiteWeigth = "";
    private Transport spreadingOnSiteTransport;
    private String spreadingOnSiteTransportDistance="0";
    private SpreadingOnSite spreadingOnSite;

    /**
     * Step treatment follows the same four-field pattern as the other routes, with the same
     * defaults.
     */
    private String stepTreatmentWeigth = "";
    private Transport stepTreatmentTransport;
    private String stepTreatmentTransportDistance="0";
    private StepTreatment stepTreatment;

    /**
     * Compares every non-static, non-transient field by reflection. Strings are compared by
     * content, and the Transport and route components through their own equals. Adding a field
     * here adds it to the comparison with no further change.
     */
    @Override
    public boolean equals(Object obj) {
        // Nested Transport and route objects are compared with their own equals, so if those
        // classes keep identity equality, two Sludge objects holding separate but identical
        // Transports compare unequal. Passing null returns false.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        // The hash covers every mutable field, so changing any setter value after the object is
        // placed in a HashSet or used as a HashMap key changes its hash and the collection can no
        // longer find it.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public String getProduction() {
        return production;
    }

    public void setProduction(String production) {
        this.production = production;
    }

    public String getDryness() {
        return dryness;
    }

    /**
     * Any string is stored, null included. Setting null replaces the "0" default, so the object
     * then differs from a fresh instance even if no other field is changed.
     */
    public void setDryness(String dryness) {
        this.dryness = dryness;
    }

    public String getProductionComment() {
        return productionComment;
    }

    public void setProductionComment(String productionComment) {
        this.productionComment = productionComment;
    }

    public String getIncinerationWeigth() {
        return incinerationWeigth;
    }

    public void setIncinerationWeigth(String incinerationWeigth) {
        this.incinerationWeigth = incinerationWeigth;
    }

    public Transport getIncinerationTransport() {
        return incinerationTransport;
    }

    public void setIncinerationTransport(Transport incinerationTransport) {
        this.incinerationTransport = incinerationTransport;
    }

    public String getIncinerationTransportDistance() {
        return incinerationTransportDistance;
    }

    /**
     * The distance is stored apart from the transport, so a distance can be set while
     * incinerationTransport is still null.
     */
    public void setIncinerationTransportDistance(String incinerationTransportDistance) {
        this.incinerationTransportDistance = incinerationTransportDistance;
    }

    public Incineration getIncineration() {
        return incineration;
    }

    /**
     * Replaces the whole route component reference. Later changes made through the passed object
     * show through getIncineration and affect equals and hashCode.
     */
    public void setIncineration(Incineration incineration) {
        this.incineration = incineration;
    }

    public String getLandfillWeigth() {
        return landfillWeigth;
    }

    public void setLandfillWeigth(String landfillWeigth) {
        this.landfillWeigth = landfillWeigth;
    }

    public Transport getLandfillTransport() {
        return landfillTransport;
    }

    public void setLandfillTransport(Transport landfillTransport) {
        this.landfillTransport = landfillTransport;
    }

    public String getLandfillTransportDistance() {
        return landfillTransportDistance;
    }

    public void setLandfillTransportDistance(String landfillTransportDistance) {
        this.landfillTransportDistance = landfillTransportDistance;
    }

    public Landfill getLandfill() {
        return landfill;
    }

    public void setLandfill(Landfill landfill) {
        this.landfill = landfill;
    }

    public String getSpreadingWeigth() {
        return spreadingWeigth;
    }

    public void setSpreadingWeigth(String spreadingWeigth) {
        this.spreadingWeigth = spreadingWeigth;
    }

    public Transport getSpreadingTransport() {
        return spreadingTransport;
    }

    public void setSpreadingTransport(Transport spreadingTransport) {
        this.spreadingTransport = spreadingTransport;
    }

    public String getSpreadingTransportDistance() {
        return spreadingTransportDistance;
    }

    public void setSpreadingTransportDistance(String spreadingTransportDistance) {
        this.spreadingTransportDistance = spreadingTransportDistance;
    }

    public Spreading getSpreading() {
        return spreading;
    }

    public void setSpreading(Spreading spreading) {
        this.spreading = spreading;
    }

    public String getSpreadingOnSiteWeigth() {
        return spreadingOnSiteWeigth;
    }

    public void setSpreadingOnSiteWeigth(String spreadingOnSiteWeigth) {
        this.spreadingOnSiteWeigth = spreadingOnSiteWeigth;
    }

    public Transport getSpreadingOnSiteTransport() {
        return spreadingOnSiteTransport;
    }

    public void setSpreadingOnSiteTransport(Transport spreadingOnSiteTransport) {
        this.spreadingOnSiteTransport = spreadingOnSiteTransport;
    }

    public String getSpreadingOnSiteTransportDistance() {
        return spreadingOnSiteTransportDistance;
    }

    public void setSpreadingOnSiteTransportDistance(String spreadingOnSiteTransportDistance) {
        this.spreadingOnSiteTransportDistance = spreadingOnSiteTransportDistance;
    }

    public SpreadingOnSite getSpreadingOnSite() {
        return spreadingOnSite;
    }

    public void setSpreadingOnSite(SpreadingOnSite spreadingOnSite) {
        this.spreadingOnSite = spreadingOnSite;
    }

    public String getStepTreatmentWeigth() {
        return stepTreatmentWeigth;
    }

    public void setStepTreatmentWeigth(String stepTreatmentWeigth) {
        this.stepTreatmentWeigth = stepTreatmentWeigth;
    }

    public Transport getStepTreatmentTransport() {
        return stepTreatmentTransport;
    }

    public void setStepTreatmentTransport(Transport stepTreatmentTransport) {
        this.stepTreatmentTransport = stepTreatmentTransport;
    }

    public String getStepTreatmentTransportDistance() {
        return stepTreatmentTransportDistance;
    }

    public void setStepTreatmentTransportDistance(String stepTreatmentTransportDistance) {
        this.stepTreatmentTransportDistance = stepTreatmentTransportDistance;
    }

    public StepTreatment getStepTreatment() {
        return stepTreatment;
    }

    public void setStepTreatment(StepTreatment stepTreatment) {
        this.stepTreatment = stepTreatment;
    }
}

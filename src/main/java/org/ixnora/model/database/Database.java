/*
 * Combines the sewer, station, sanitation-system and energy sub-databases into one bean that
 * carries a version and can be visited, deep-cloned and compared by reflection. The constructor
 * and the sewer, station and sanitation setters register the current sub-database with the
 * BeanModel observer support, and the setters release the old one first. mergeDatabase folds
 * another database into this one. Each sub-database merges its counterpart, then each sanitation's
 * electricity, network and treatment references are re-pointed by UUID to the instances now held
 * here. Last, version-dependent initialisation runs, chosen by the versions of both databases.
 */
package org.ixnora.model.database;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.Map;
import java.util.UUID;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.cloning.IxnoraCloner;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.component.t1object.T1Electricity;
import org.ixnora.model.lang3.IxnoraEqualsBuilder;
import org.ixnora.model.sanitation.NetworkElement;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.TreatmentElement;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.math3.util.BigReal;
import org.util.application.version.DefaultVersion;
import org.util.application.version.Version;
import org.util.application.version.VersionUtils;
import org.util.application.version.Versionable;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.lang.BeanCloneable;

public final class Database
        extends BeanModel
        implements BeanCloneable<Database>, Category, Versionable {
    public static final String DATA_NAME = "Données";

    private SanitationSystemDatabase sanitationSystemDatabase
            = new SanitationSystemDatabase();
    private SewerDatabase sewerDatabase = new SewerDatabase();
    private StationDatabase stationDatabase = new StationDatabase();
    private EnergyDatabase energyDatabase = new EnergyDatabase();
    /**
     * Starts as a DefaultVersion. Only setVersion replaces it; mergeDatabase reads it but leaves
     * it unchanged.
     */
    private Version version = new DefaultVersion();

    public Database() {
        // The model starts with no observed beans, and the three sub-databases are then registered
        // one by one. The energy database is registered neither here nor in setEnergyDatabase.
        super(new ObservableBean2[0]);
        observeBean(sewerDatabase);
        observeBean(stationDatabase);
        observeBean(sanitationSystemDatabase);
    }

    @Override
    public void accept(final Visitor visitor) {
        // Double dispatch: a CategoryVisitor gets the overload taking a Database through the cast,
        // and any other visitor gets the generic visit.
        if (visitor instanceof CategoryVisitor) {
            ((CategoryVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public Database clone() {
        // Copies through IxnoraCloner's deepClone rather than Object.clone.
        return IxnoraCloner.getIxnoraCloner().deepClone(this);
    }

    @Override
    public boolean equals(final Object rhs) {
        // Equality is decided by IxnoraEqualsBuilder's reflection comparison of the two objects,
        // not by identity.
        return IxnoraEqualsBuilder.ixnoraReflectionEquals(this, rhs);
    }

    @Override
    public String getName() {
        return "Ensemble de données";
    }

    public void mergeDatabase(final Database other) {
        // The four sub-database merges run first so that the UUID maps built below already hold
        // the other database's components. Re-linking then swaps each sanitation reference for the
        // merged instance with the same UUID. A UUID missing from its map leaves the reference
        // null, because MapUtils.getObject returns null for an absent key. getComponentMap throws
        // if two merged components share a UUID.
        energyDatabase.mergeEnergyDatabase(other.getEnergyDatabase());
        stationDatabase.mergeStationDatabase(other.getStationDatabase());
        sewerDatabase.mergeSewerDatabase(other.getSewerDatabase());
        sanitationSystemDatabase.mergeSanitationSystem(
                other.getSanitationSystemDatabase());

        updateElectricities(
                DatabaseUtils.getComponentMap(
                        energyDatabase.getElectricities()
                )
        );
        updateNetworks(
                DatabaseUtils.getComponentMap(
                        sewerDatabase.getAggregateDatabase().getCompleteNetworks()
                )
        );
        updateTreatments(DatabaseUtils.getComponentMap(stationDatabase.getTreatments()));
        // The steps depend on the pair of versions. If this is 1.1 and other is 1.2, the
        // 1.1-to-1.2 step runs. If this is 1.0 and other is 1.2, both steps run in order; if other
        // is 1.1, only the 1.0-to-1.1 step runs. Any other pair runs none. For example, merging a
        // 1.2 database into a 1.0 one first initialises the station database for 1.1, then the
        // sewer and station databases for 1.2.
        if (VersionUtils.isVersion(this, 1, 1)) {
            if (VersionUtils.isVersion(other, 1, 2)) {
                mergeDatabase_1_1_With_1_2();
            }
        } else if (VersionUtils.isVersion(this, 1, 0)) {
            if (VersionUtils.isVersion(other, 1, 2)) {
                mergeDatabase_1_0_With_1_2();
            } else if (VersionUtils.isVersion(other, 1, 1)) {
                mergeDatabase_1_0_With_1_1();
            }
        }
    }

    private void mergeDatabase_1_0_With_1_1() {
        StationDatabaseUtils.initializeStationDatabase_1_0_With_1_1(stationDatabase);
    }

    private void mergeDatabase_1_0_With_1_2() {
        // The 1.0-to-1.1 step runs first, so the 1.1-to-1.2 step sees a station database that has
        // already had its 1.1 initialisation.
        mergeDatabase_1_0_With_1_1();
        mergeDatabase_1_1_With_1_2();
    }

    private void mergeDatabase_1_1_With_1_2() {
        SewerDatabaseUtils.initializeSewerDatabase_1_1_With_1_2(sewerDatabase);
        StationDatabaseUtils.initializeStationDatabase_1_1_With_1_2(stationDatabase);
    }

    public void setSanitationSystemDatabase(
            final SanitationSystemDatabase sanitationSystem) {
        // The old sub-database is released before the swap, so the model stops listening to a bean
        // it no longer holds; the new one is then observed.
        releaseBean(sanitationSystemDatabase);
        sanitationSystemDatabase = sanitationSystem;
        observeBean(sanitationSystemDatabase);
    }

    public void setSewerDatabase(final SewerDatabase sewerDatabase) {
        releaseBean(this.sewerDatabase);
        this.sewerDatabase = sewerDatabase;
        observeBean(this.sewerDatabase);
    }

    public void setStationDatabase(final StationDatabase stationDatabase) {
        releaseBean(this.stationDatabase);
        this.stationDatabase = stationDatabase;
        observeBean(this.stationDatabase);
    }

    private void updateElectricities(final Iterable<Sanitation> sanitations,
                                     final Map<UUID, T1Electricity> electricities) {
        // Each sanitation's electricity is swapped for the map entry with the same UUID. The
        // current electricity must be non-null, because its UUID is read.
        for (final Sanitation sanitation : sanitations) {
            updateElectricity(sanitation, electricities);
        }
    }

    private void updateElectricities(final Map<UUID, T1Electricity> electricities) {
        updateElectricities(sanitationSystemDatabase.getSanitations(), electricities);
    }

    private void updateElectricity(final Sanitation sanitation,
                                   final Map<UUID, T1Electricity> electricities) {
        sanitation.setElectricity(
                MapUtils.getObject(
                        electricities,
                        sanitation.getElectricity().getUuid()
                )
        );
    }

    private void updateNetworkElements(final Iterable<NetworkElement> networkElements,
                                       final Map<UUID, SewerRR> networks) {
        // Same UUID re-linking for each network element's network; a null current network would
        // fail on getUuid.
        for (final NetworkElement networkElement : networkElements) {
            networkElement.setNetwork(
                    MapUtils.getObject(
                            networks,
                            networkElement.getNetwork().getUuid()
                    )
            );
        }
    }

    private void updateNetworks(final Iterable<Sanitation> sanitations,
                                final Map<UUID, SewerRR> networks) {
        for (final Sanitation sanitation : sanitations) {
            updateNetworkElements(sanitation.getNetworkElements(), networks);
        }
    }

    private void updateNetworks(final Map<UUID, SewerRR> networks) {
        updateNetworks(sanitationSystemDatabase.getSanitations(), networks);
    }

    private void updateTreatmentElement(final TreatmentElement treatmentElement,
                                        final Map<UUID, AbstractStation> treatments) {
        // Inhabitants are read before the treatment is swapped and written back after it. The
        // element therefore keeps the value it had before the swap, whatever setTreatment does to
        // it.
        final BigReal inhabitants = treatmentElement.getInhabitants();

        treatmentElement.setTreatment(
                MapUtils.getObject(
                        treatments,
                        treatmentElement.getTreatment().getUuid()
                )
        );
        treatmentElement.setInhabitants(inhabitants);
    }

    private void updateTreatmentElements(
            final Iterable<TreatmentElement> treatmentElements,
            final Map<UUID, AbstractStation> treatments) {
        for (final TreatmentElement treatmentElement : treatmentElements) {
            updateTreatmentElement(treatmentElement, treatments);
        }
    }

    private void updateTreatments(
            final Iterable<Sanitation> sanitations,
            final Map<UUID, AbstractStation> treatments) {
        for (final Sanitation sanitation : sanitations) {
            updateTreatmentElements(sanitation.getTreatmentElements(), treatments);
        }
    }

    private void updateTreatments(final Map<UUID, AbstractStation> treatments) {
        updateTreatments(sanitationSystemDatabase.getSanitations(), treatments);
    }

    public SewerDatabase getSewerDatabase() {
        return sewerDatabase;
    }

    public StationDatabase getStationDatabase() {
        return stationDatabase;
    }

    public SanitationSystemDatabase getSanitationSystemDatabase() {
        return sanitationSystemDatabase;
    }

    public void setEnergyDatabase(EnergyDatabase energyDatabase) {
        // Unlike the other sub-database setters, this one plainly assigns, with no release or
        // observe call.
        this.energyDatabase = energyDatabase;
    }

    public EnergyDatabase getEnergyDatabase() {
        return energyDatabase;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public Version getVersion() {
        return version;
    }
}

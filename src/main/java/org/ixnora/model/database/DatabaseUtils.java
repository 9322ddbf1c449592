/*
 * Static helpers over a Database. Private walkers reach a sub-database: sewer, then its aggregate,
 * CpDatabase or GcDatabase part, or the station, energy or sanitation-system database. Public
 * accessors build on them to return one kind of component. UUID lookups scan a list and return the
 * first component whose UUID equals the one given, or null. The getOther methods return lazy views
 * that leave out one instance by reference. Usage checks hand off to per-database utility classes
 * or to a ComponentUsedVisitor. The merge helpers overwrite matching entries in place and append
 * the rest; getComponentMap builds the UUID index that Database.mergeDatabase uses to re-link
 * references.
 */
package org.ixnora.model.database;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sf.jga.fn.Visitable;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.ActivatedSludge;
import org.ixnora.model.component.ConstructedWetland;
import org.ixnora.model.component.OtherTreatment;
import org.ixnora.model.component.WasteStabilizationPond;
import org.ixnora.model.component.t1object.CivilEngineering;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.component.t1object.SewerSR;
import org.ixnora.model.component.t1object.T1DamReservoir;
import org.ixnora.model.component.t1object.T1Edible;
import org.ixnora.model.component.t1object.T1Electricity;
import org.ixnora.model.component.t1object.T1Engine;
import org.ixnora.model.component.t1object.T1LiftStation;
import org.ixnora.model.component.t1object.T1Manhole;
import org.ixnora.model.component.t1object.T1Material;
import org.ixnora.model.component.t1object.T1Other;
import org.ixnora.model.component.t1object.T1Pipe;
import org.ixnora.model.component.t1object.T1Reagent;
import org.ixnora.model.component.t1object.T1Swallow;
import org.ixnora.model.component.t1object.T1Team;
import org.ixnora.model.component.t1object.T1Weir;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.collections4.MapUtils;
import org.util.object.Identifiable;
import org.util.object.IdentifiableUtils;

/**
 * Declares no fields, and every method is static, so results depend only on the Database passed
 * in.
 */
public class DatabaseUtils {
    public static Iterable<ActivatedSludge> getActivatedSludges(final Database database) {
        return getStationDatabase(database).getActivatedSludges();
    }

    private static AggregateDatabase getAggregateDatabase(final Database database) {
        return getSewerDatabase(database).getAggregateDatabase();
    }

    public static Iterable<CivilEngineering> getCivilEngineerings(final Database database) {
        return getGcDatabase(database).getCivilEngineerings();
    }

    /**
     * Linear scan of the complete networks, returning the first one whose UUID equals uuid. The
     * third argument of Iterables.find is the default, so no match gives null. A null uuid matches
     * nothing, since equals is called on each component's UUID.
     */
    public static SewerRR getCompleteNetwork(final Database database, final UUID uuid) {
        return Iterables.find(
                getCompleteNetworks(database),
                isUUID(uuid),
                null
        );
    }

    public static List<SewerRR> getCompleteNetworks(final Database database) {
        // Returns the aggregate database's own list, not a copy, so changes made through it affect
        // the database.
        return getAggregateDatabase(database).getCompleteNetworks();
    }

    public static <T extends Component> Map<UUID, T> getComponentMap(
            final Iterable<T> components) {
        // Guava's uniqueIndex returns an immutable map keyed in iteration order. It throws
        // IllegalArgumentException when two components share a UUID, for example the same
        // electricity appearing twice after a merge. It throws NullPointerException for a null
        // UUID or element.
        return Maps.uniqueIndex(components, toUuid());
    }

    public static Iterable<ConstructedWetland> getConstructedWetlands(
            final Database database) {
        return getStationDatabase(database).getConstructedWetlands();
    }

    public static List<T1Edible> getConsumables(final Database database) {
        return getStationDatabase(database).getConsumables();
    }

    private static CpDatabase getCpDatabase(final Database database) {
        return getSewerDatabase(database).getCpDatabase();
    }

    public static List<T1Electricity> getElectricities(final Database database) {
        return getEnergyDatabase(database).getElectricities();
    }

    public static T1Electricity getElectricity(final Database database, final UUID uuid) {
        // Same lookup as getCompleteNetwork over the energy database's electricities: first UUID
        // match, or null.
        return Iterables.find(
                getElectricities(database),
                isUUID(uuid),
                null
        );
    }

    private static EnergyDatabase getEnergyDatabase(final Database database) {
        return database.getEnergyDatabase();
    }

    public static CivilEngineering getFirstCivilEngineering(final Database database) {
        // Iterables.get with index 0 throws IndexOutOfBoundsException on an empty collection. The
        // other getFirst methods that use Iterables.get or List.get(0) behave the same.
        return Iterables.get(getCivilEngineerings(database), 0);
    }

    public static T1Edible getFirstConsumable(final Database database) {
        return Iterables.get(getConsumables(database), 0);
    }

    public static T1Electricity getFirstElectricity(final Database database) {
        // Unlike the other getFirst methods, getFirst with a null default returns null for an
        // empty electricity list instead of throwing.
        return Iterables.getFirst(getElectricities(database), null);
    }

    public static T1Engine getFirstMachine(final Database database) {
        // Indexes the list directly, so an empty machine list throws IndexOutOfBoundsException.
        return getGcDatabase(database).getMachines().get(0);
    }

    public static T1Material getFirstMaterial(final Database database) {
        return getSewerDatabase(database).getMaterials().get(0);
    }

    public static PrimaryComponent getFirstPrimaryComponent(final Database database) {
        return Iterables.get(getPrimaryComponents(database), 0);
    }

    public static T1Reagent getFirstReagent(final Database database) {
        return Iterables.get(getReagents(database), 0);
    }

    public static SewerSR getFirstSubNetwork(final Database database) {
        return Iterables.get(getSubNetworks(database), 0);
    }

    public static SewerSE getFirstSubsetNetwork(final Database database) {
        return Iterables.get(getSubsetNetworks(database), 0);
    }

    private static GcDatabase getGcDatabase(final Database database) {
        return getSewerDatabase(database).getGcDatabase();
    }

    public static Iterable<T1Swallow> getInlets(final Database database) {
        return getCpDatabase(database).getInlets();
    }

    public static Iterable<T1LiftStation> getLiftStations(final Database database) {
        return getCpDatabase(database).getLiftStations();
    }

    public static Iterable<T1Engine> getMachines(final Database database) {
        return getGcDatabase(database).getMachines();
    }

    public static Iterable<T1Manhole> getManholes(final Database database) {
        return getCpDatabase(database).getManholes();
    }

    public static Iterable<T1Material> getMaterials(final Database database) {
        return getSewerDatabase(database).getMaterials();
    }

    public static Iterable<ActivatedSludge> getOtherActivatedSludges(
            final Database database, final ActivatedSludge activatedSludge) {
        return getOtherComponents(getActivatedSludges(database), activatedSludge);
    }

    public static Iterable<SewerRR> getOtherCompleteNetworks(
            final Database database, final SewerRR completeNetwork) {
        return getOtherComponents(getCompleteNetworks(database), completeNetwork);
    }

    private static <T> Iterable<T> getOtherComponents(
            final Iterable<T> components,
            final T component) {
        // Returns a lazy Guava view, not a copy, and it is re-evaluated on each iteration, so
        // later additions to or removals from the source show up. The excluded element is matched
        // by reference. An equal but distinct object therefore stays, and a component not in the
        // list excludes nothing. Example: for [a, b, c] and b the view yields a, c.
        return Iterables.filter(
                components,
                Predicates.not(
                        isComponent(component)
                )
        );
    }

    public static Iterable<ConstructedWetland> getOtherConstructedWetlands(
            final Database database,
            final ConstructedWetland constructedWetland) {
        // Same identity-based exclusion as getOtherComponents, applied to the station database's
        // constructed wetlands.
        return getOtherComponents(getConstructedWetlands(database), constructedWetland);
    }

    public static Iterable<T1Edible> getOtherConsumables(
            final Database database, final T1Edible consumable) {
        return getOtherComponents(getConsumables(database), consumable);
    }

    public static Iterable<T1Swallow> getOtherInlets(
            final Database database, final T1Swallow inlet) {
        return getOtherComponents(getInlets(database), inlet);
    }

    public static Iterable<T1LiftStation> getOtherLiftStations(
            final Database database, final T1LiftStation liftStation) {
        return getOtherComponents(getLiftStations(database), liftStation);
    }

    public static Iterable<T1Engine> getOtherMachines(
            final Database database, final T1Engine machine) {
        return getOtherComponents(getMachines(database), machine);
    }

    public static Iterable<T1Manhole> getOtherManholes(
            final Database database, final T1Manhole manhole) {
        return getOtherComponents(getManholes(database), manhole);
    }

    public static Iterable<T1Material> getOtherMaterials(
            final Database database, final T1Material material) {
        return getOtherComponents(getMaterials(database), material);
    }

    public static Iterable<T1Other> getOtherOthers(
            final Database database, final T1Other other) {
        return getOtherComponents(getOthers(database), other);
    }

    public static Iterable<OtherTreatment> getOtherOtherTreatments(
            final Database database, final OtherTreatment otherTreatment) {
        return getOtherComponents(getOtherTreatments(database), otherTreatment);
    }

    public static Iterable<T1Weir> getOtherOutlets(
            final Database database, final T1Weir outlet) {
        return getOtherComponents(getOutlets(database), outlet);
    }

    public static Iterable<T1Pipe> getOtherPipes(
            final Database database, final T1Pipe pipe) {
        return getOtherComponents(getPipes(database), pipe);
    }

    public static Iterable<T1Reagent> getOtherReagents(
            final Database database, final T1Reagent reagent) {
        return getOtherComponents(getReagents(database), reagent);
    }

    public static Iterable<T1DamReservoir> getOtherReservoirs(
            final Database database, final T1DamReservoir reservoir) {
        return getOtherComponents(getReservoirs(database), reservoir);
    }

    public static Iterable<T1Other> getOthers(final Database database) {
        return getCpDatabase(database).getOthers();
    }

    public static Iterable<Sanitation> getOtherSanitations(
            final Database database, final Sanitation sanitation) {
        return getOtherComponents(getSanitations(database), sanitation);
    }

    public static Iterable<SewerSR> getOtherSubNetworks(
            final Database database, final SewerSR subNetwork) {
        return getOtherComponents(getSubNetworks(database), subNetwork);
    }

    public static Iterable<SewerSE> getOtherSubsetNetworks(
            final Database database, final SewerSE subsetNetwork) {
        return getOtherComponents(getSubsetNetworks(database), subsetNetwork);
    }

    public static Iterable<T1Team> getOtherTeams(
            final Database database, final T1Team team) {
        return getOtherComponents(getTeams(database), team);
    }

    public static Iterable<OtherTreatment> getOtherTreatments(
            final Database database) {
        // Returns the OtherTreatment components themselves and excludes nothing, unlike the
        // two-argument getOther methods.
        return getStationDatabase(database).getOtherTreatments();
    }

    public static Iterable<WasteStabilizationPond> getOtherWasteStabilizationPonds(
            final Database database, final WasteStabilizationPond wasteStabilizationPond) {
        return getOtherComponents(
                getWasteStabilizationPonds(database),
                wasteStabilizationPond
        );
    }

    public static Iterable<T1Weir> getOutlets(final Database database) {
        return getCpDatabase(database).getOutlets();
    }

    public static T1Pipe getPipe(final Database database, final UUID uuid) {
        // First pipe whose UUID equals uuid, or null; CpDatabase is scanned in list order.
        return Iterables.find(
                getPipes(database),
                isUUID(uuid),
                null
        );
    }

    public static Iterable<T1Pipe> getPipes(final Database database) {
        return getCpDatabase(database).getPipes();
    }

    public static Iterable<PrimaryComponent> getPrimaryComponents(final Database database) {
        return getCpDatabase(database).getPrimaryComponents();
    }

    public static List<T1Reagent> getReagents(final Database database) {
        return getStationDatabase(database).getReagents();
    }

    public static Iterable<T1DamReservoir> getReservoirs(final Database database) {
        return getCpDatabase(database).getReservoirs();
    }

    private static SanitationSystemDatabase getSanitationDatabase(final Database database) {
        return database.getSanitationSystemDatabase();
    }

    public static Iterable<Sanitation> getSanitations(final Database database) {
        return getSanitationDatabase(database).getSanitations();
    }

    private static SewerDatabase getSewerDatabase(final Database database) {
        return database.getSewerDatabase();
    }

    private static StationDatabase getStationDatabase(final Database database) {
        return database.getStationDatabase();
    }

    public static Iterable<SewerSR> getSubNetworks(final Database database) {
        return getAggregateDatabase(database).getSubNetworks();
    }

    public static SewerSE getSubsetNetwork(
            final Database database, final UUID uuid) {
        // First subset network with a matching UUID, or null when none matches.
        return Iterables.find(getSubsetNetworks(database), isUUID(uuid), null);
    }

    public static Iterable<SewerSE> getSubsetNetworks(final Database database) {
        return getAggregateDatabase(database).getSubsetNetworks();
    }

    public static Iterable<T1Team> getTeams(final Database database) {
        return getSewerDatabase(database).getGcDatabase().getTeams();
    }

    public static Iterable<AbstractStation> getTreatments(final Database database) {
        return getStationDatabase(database).getTreatments();
    }

    public static Iterable<WasteStabilizationPond> getWasteStabilizationPonds(
            final Database database) {
        return getStationDatabase(database).getWasteStabilizationPonds();
    }

    private static Predicate<Object> isComponent(final Object component) {
        // Used by getOtherComponents: compares by reference and never calls equals.
        return new Predicate<Object>() {
            @Override
            public boolean apply(final Object input) {
                return input == component;
            }
        };
    }

    public static boolean isComponentUsed(final Database database, final Component component) {
        // Only Visitable components can be checked. Any other Component, null included, is
        // reported unused, since instanceof is false for null.
        if (component instanceof Visitable) {
            return isComponentUsed(database, (Visitable) component);
        }

        return false;
    }

    private static boolean isComponentUsed(final Database database, final Visitable component) {
        // A new visitor is built for each call, so no state carries over between checks. The
        // component's accept drives it, and its isUsed flag after the visit is the result.
        final ComponentUsedVisitor componentInUseVisitor = new ComponentUsedVisitor(database);

        component.accept(componentInUseVisitor);
        return componentInUseVisitor.isUsed();
    }

    public static boolean isConsumableUsed(final Database database, final T1Edible consumable) {
        // Consumables are checked only against the station database.
        return TreatmentDatabaseUtils.isConsumableUsedInTreatmentDatabase(
                getStationDatabase(database),
                consumable
        );
    }

    public static boolean isMachineUsed(final Database database, final T1Engine machine) {
        // A machine counts as used if the GcDatabase check or the aggregate-database
        // civil-engineering check finds it. The || skips the aggregate scan once the first check
        // returns true.
        return CivilEngineeringDatabaseUtils.isMachineUsedInCivilEngineeringDatabase(
                getGcDatabase(database),
                machine
        ) || AggregateDatabaseUtils.isCivilEngineeringUsedInAggregateDatabase(
                getAggregateDatabase(database),
                machine
        );
    }

    public static boolean isMaterialUsed(final Database database, final T1Material material) {
        return PrimaryComponentDatabaseUtils.isMaterialUsedInPrimaryComponentDatabase(
                getCpDatabase(database),
                material
        );
    }

    public static boolean isNetworkUsed(final Database database, final SewerRR network) {
        // Networks are checked against the sanitation-system database.
        return SanitationDatabaseUtils.isNetworkUsedInSanitationDatabase(
                getSanitationDatabase(database),
                network
        );
    }

    public static boolean isPrimaryComponentUsed(final Database database, final PrimaryComponent primaryComponent) {
        // Primary components are checked only within the aggregate database.
        return AggregateDatabaseUtils.isPrimaryComponentUsedInAggregateDatabase(
                getAggregateDatabase(database),
                primaryComponent
        );
    }

    public static boolean isReagentUsed(final Database database, final T1Reagent reagent) {
        return TreatmentDatabaseUtils.isReagentUsedInTreatmentDatabase(getStationDatabase(database), reagent);
    }

    public static boolean isSubNetworkUsed(final Database database, final SewerSR subNetwork) {
        return AggregateDatabaseUtils.isSubNetworkUsedInAggregateDatabase(
                getAggregateDatabase(database),
                subNetwork
        );
    }

    public static boolean isSubsetNetworkUsed(
            final Database database, final SewerSE subsetNetwork) {
        return AggregateDatabaseUtils.isSubsetNetworkUsedInAggregateDatabase(
                getAggregateDatabase(database),
                subsetNetwork
        );
    }

    public static boolean isTeamUsed(final Database database, final T1Team team) {
        // Teams go through the same aggregate-database civil-engineering check as machines. Unlike
        // machines, they are not checked against the GcDatabase.
        return AggregateDatabaseUtils.isCivilEngineeringUsedInAggregateDatabase(
                getAggregateDatabase(database),
                team
        );
    }

    public static boolean isTreatmentUsed(final Database database, final AbstractStation treatment) {
        return SanitationDatabaseUtils.isTreatmentUsedInSanitationDatabase(
                getSanitationDatabase(database),
                treatment
        );
    }

    private static Predicate<Component> isUUID(final UUID uuid) {
        return new Predicate<Component>() {
            @Override
            public boolean apply(final Component component) {
                // Throws NullPointerException if a scanned component has a null UUID.
                return component.getUuid().equals(uuid);
            }
        };
    }

    public static <T extends Component> void mergeComponents(
            final List<T> components,
            final Iterable<T> others) {
        // Component-typed entry point that hands straight to mergeIdentifiables.
        mergeIdentifiables(components, others);
    }

    private static <ID, I extends Identifiable<ID>> void mergeIdentifiable(
            final List<I> identifiables,
            final I other) {
        // If IdentifiableUtils finds an entry matching other, that entry is overwritten in place;
        // otherwise other is appended. Example: [A1, B1] with B2 matching B1 gives [A1, B2], and
        // with C1 gives [A1, B1, C1].
        if (IdentifiableUtils.tryFindIdentifiable(identifiables, other).isPresent()) {
            updateIdentifiable(identifiables, other);
        } else {
            identifiables.add(other);
        }
    }

    public static <ID, I extends Identifiable<ID>> void mergeIdentifiables(
            final List<I> identifiables,
            final Iterable<I> others) {
        // Merges others one by one in iteration order. Existing entries keep their positions and
        // new ones go to the end. A later item in others that matches an earlier one appended here
        // replaces it. Example: [A1, B1] merged with [B2, C1, C2], where C2 matches C1, gives [A1,
        // B2, C2]. The list must support add and set.
        for (final I other : others) {
            mergeIdentifiable(identifiables, other);
        }
    }

    public static void mergeSanitations(
            final List<Sanitation> sanitations,
            final Iterable<Sanitation> others) {
        // Sanitation-typed form of mergeIdentifiables with the same replace-or-append rule.
        mergeIdentifiables(sanitations, others);
    }

    private static Function<Component, UUID> toUuid() {
        // Key extractor for getComponentMap.
        return new Function<Component, UUID>() {
            @Override
            public UUID apply(final Component component) {
                return component.getUuid();
            }
        };
    }

    /**
     * The raw casts let setElement take the looked-up component through the wildcard-typed
     * Element. The current element must be non-null because its UUID is read. A UUID missing from
     * components sets the element to null.
     */
    public static <T extends Component> void updateElement(
            final Element<?, T> element,
            final Map<UUID, T> components) {
        ((Element) element).setElement(
                (Component) MapUtils.getObject(components, element.getElement().getUuid())
        );
    }

    public static <T extends Component> void updateElements(
            final Iterable<? extends Element<?, T>> elements,
            final Map<UUID, T> components) {
        // Re-links each element in turn against the same UUID map, in the elements' iteration
        // order.
        for (final Element<?, T> element : elements) {
            updateElement(element, components);
        }
    }

    private static <ID, I extends Identifiable<ID>> void updateIdentifiable(
            final List<I> identifiables,
            final I other) {
        // Finds the index of the first entry that IdentifiableUtils.isId matches for other, then
        // overwrites that slot, so the list keeps its order and size.
        updateIdentifiable(
                identifiables,
                Iterables.indexOf(
                        identifiables,
                        IdentifiableUtils.isId(
                                other
                        )
                ),
                other
        );
    }

    private static <ID, I extends Identifiable<ID>> void updateIdentifiable(
            final List<I> identifiables,
            final int index,
            final I other) {
        identifiables.set(index, other);
    }
}

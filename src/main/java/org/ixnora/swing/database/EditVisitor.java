/*
 * Opens a modal edit dialog for a database component, with the method chosen by the component's
 * runtime type through the ComponentVisitor overloads. Each visit first has the shared
 * ImageVisitor compute an image for the component. It then builds a panel and adapter for that
 * type, binds them, shows JOptionPane.showOptionDialog with the adapter's options, and releases
 * the adapter. Material-based objects and teams go through the generic editAssembly helper, and
 * LCIA components and site components through their own helpers. Treatment stations, sewer
 * networks and lift stations build their panels inline. The result of the last dialog is kept in a
 * field that callers read with getOption once a visit returns.
 */
package org.ixnora.swing.database;

import java.awt.Cursor;
import java.awt.image.BufferedImage;

import javax.swing.JOptionPane;

import net.sf.jga.fn.Generator;
import net.sf.jga.fn.Visitable;

import org.pridero.model.Component;
import org.pridero.model.assembly.Assembly;
import org.pridero.model.assembly.Element;
import org.pridero.model.lcia.LciaComponent;
import org.pridero.swing.model.assembly.AssemblyAdapter;
import org.pridero.swing.model.assembly.JPanelAssembly;
import org.pridero.swing.model.lcia.JPanelLciaComponent;
import org.pridero.swing.model.lcia.LciaComponentAdapter;
import org.ixnora.model.component.ActivatedSludge;
import org.ixnora.model.component.ComponentVisitor;
import org.ixnora.model.component.ConstructedWetland;
import org.ixnora.model.component.OtherTreatment;
import org.ixnora.model.component.StationUtils;
import org.ixnora.model.component.WasteStabilizationPond;
import org.ixnora.model.component.element.CivilEngineeringElementGenerator;
import org.ixnora.model.component.element.PrimaryComponentElementGenerator;
import org.ixnora.model.component.element.SubNetworkElementGenerator;
import org.ixnora.model.component.element.SubsetNetworkElementGenerator;
import org.ixnora.model.component.element.T1EngineElementGenerator;
import org.ixnora.model.component.element.T1MaterialElementGenerator;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.component.t1object.SewerSE;
import org.ixnora.model.component.t1object.SewerSR;
import org.ixnora.model.component.t1object.T1DamReservoir;
import org.ixnora.model.component.t1object.T1Edible;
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
import org.ixnora.model.database.Database;
import org.ixnora.model.database.DatabaseUtils;
import org.ixnora.model.site.LciaSiteComponent;
import org.ixnora.swing.model.site.DefaultLciaSiteComponentAdapter;
import org.ixnora.swing.model.site.JPanelLciaSiteComponent;
import org.ixnora.swing.model.site.LciaSiteComponentAdapter;
import org.ixnora.swing.steu.ActivatedSludgeAdapter;
import org.ixnora.swing.steu.ConstructedWetlandAdapter;
import org.ixnora.swing.steu.JPanelActivatedSludge;
import org.ixnora.swing.steu.JPanelConstructedWetland;
import org.ixnora.swing.steu.JPanelOtherTreatment;
import org.ixnora.swing.steu.JPanelWasteStabilizationPond;
import org.ixnora.swing.steu.OtherTreatmentAdapter;
import org.ixnora.swing.steu.WasteStabilizationPondAdapter;
import org.ixnora.swing.steu.parent.ParentStation_1_1_Utils;
import org.apache.commons.math3.util.BigReal;
import org.util.algorithms.GenericArithmetic;
import org.util.math3.algorithms.BigRealArithmetic;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;

/** Edit visitor of database elements.
*/
public class EditVisitor implements ComponentVisitor {
    /**
     * Source of the lists of other components, first elements and choices passed to adapters; the
     * four treatment-station visits also hand it whole to their adapters.
     */
    private final Database database;
    /**
     * Object whose window ancestor parents each dialog and receives the wait and default cursors;
     * the ancestor is looked up again with SwingUtilities.getWindowAncestor on every use, not
     * resolved once.
     */
    private final Object source;
    /**
     * One image visitor reused by every visit: each visit calls imageVisitor.visit on the current
     * component before reading getImage(), so the image read belongs to that component and not to
     * one visited earlier.
     */
    private final ImageVisitor imageVisitor=new ImageVisitor();
    /**
     * Result of the most recent showOptionDialog. It starts at 0, the value of
     * JOptionPane.OK_OPTION, and the empty visit(Visitable) leaves it unchanged, so it only
     * reflects a visit that actually opened a dialog.
     */
    private int option;

    /**
     * Only stores the database and source; no panel, image or dialog is created until a visit
     * method runs.
     */
    public
    EditVisitor(final Database database,final Object source) {
        this.database=database;
        this.source=source;
    }

    /**
     * Shared dialog flow for components edited as an assembly of typed elements: T is the quantity
     * type, C the kind of component each element refers to, E the element type that
     * elementGenerator produces. The wait cursor is set before the panel and adapter are built.
     * The adapter wraps the assembly, the other assemblies, the candidate components, the image
     * and the arithmetic, and is bound to a panel typed by typeClass and componentClass. After the
     * dialog the adapter is released before the cursor goes back to default.
     */
    private <T extends Comparable<T>,C extends Component,E extends Element<T,C>>
    void
    editAssembly(final Class<T> typeClass,final Assembly<T,E> assembly,final Iterable<? extends Component> assemblies,
        final Class<C> componentClass,final Generator<E> elementGenerator,final Iterable<C> components,
        final BufferedImage image,final GenericArithmetic<T> operations) {
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.WAIT_CURSOR);
        final JPanelAssembly<T,C,E> panel=new JPanelAssembly<>(typeClass,componentClass);
        // The raw Iterable cast lets the wildcard list of other assemblies reach the adapter's
        // constructor; its element type is not checked at compile time.
        final AssemblyAdapter<T,C,E> adapter=new AssemblyAdapter<>(assembly,(Iterable)assemblies,elementGenerator,components,image,
            operations);
        panel.bind(adapter);
        // With a non-null options array, showOptionDialog returns the index of the chosen entry in
        // adapter.getOptions(), or JOptionPane.CLOSED_OPTION (-1) when the window is closed. In that
        // case OK_CANCEL_OPTION does not decide which buttons appear.
        this.option=JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(this.source),panel,assembly.getName(),
            JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE,null,adapter.getOptions(),adapter.getInitialOption());
        // Runs only after the modal dialog has returned and its result is stored, so the adapter
        // stays bound for the whole time the panel is on screen, whichever button ends it.
        adapter.release();
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.DEFAULT_CURSOR);
    }

    /**
     * Fixes the quantity type of editAssembly to BigReal and supplies a fresh BigRealArithmetic as
     * its operations; every assembly visit in this class goes through here.
     */
    private <C extends Component,E extends Element<BigReal,C>>
    void
    editBigRealAssembly(final Assembly<BigReal,E> assembly,final Iterable<? extends Component> assemblies,
        final Class<C> componentClass,final Generator<E> elementGenerator,final Iterable<C> components,
        final BufferedImage image) {
        // The raw GenericArithmetic cast adapts BigRealArithmetic to the
        // GenericArithmetic<BigReal> parameter without a compile-time check of its type argument.
        editAssembly(BigReal.class,assembly,assemblies,componentClass,elementGenerator,components,image,
            (GenericArithmetic)new BigRealArithmetic());
    }

    /**
     * BigReal shortcut for editLciaComponent, used by the edible, material and reagent visits.
     */
    private void editBigRealLciaComponent(final LciaComponent<BigReal> lciaComponent,
        final Iterable<? extends Component> components,final BufferedImage image,final String info) {
        editLciaComponent(lciaComponent,BigReal.class,components,image,info);
    }

    /**
     * BigReal shortcut for editLciaSiteComponent, used by the engine visit.
     */
    private void
    editBigRealLciaSiteComponent(final LciaSiteComponent<BigReal> lciaSiteComponent,
                                 final Iterable<? extends Component> components,
                                 final BufferedImage image,
                                 final String info) {
        editLciaSiteComponent(lciaSiteComponent,BigReal.class,components,image,info);
    }

    /**
     * Shows an LCIA component in a JPanelLciaComponent. The info text is set on the panel before
     * binding. The adapter gets the component, its value type, the other components and the image,
     * and the dialog result goes to option. Cursor handling and release order match editAssembly.
     */
    private <T>
    void
    editLciaComponent(final LciaComponent<T> lciaComponent,final Class<T> typeClass,
        final Iterable<? extends Component> components,final BufferedImage image,final String info) {
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.WAIT_CURSOR);
        final JPanelLciaComponent<T> panel=new JPanelLciaComponent<>();
        panel.setTextInfo(info);
        // Raw Iterable cast again, passing the wildcard list to the adapter constructor unchecked.
        final LciaComponentAdapter<T> adapter=new LciaComponentAdapter<>(lciaComponent,typeClass,(Iterable)components,image);
        panel.bind(adapter);
        this.option=JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(this.source),panel,lciaComponent.getName(),
            JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE,null,adapter.getOptions(),adapter.getInitialOption());
        adapter.release();
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.DEFAULT_CURSOR);
    }

    /**
     * Same flow as editLciaComponent, for site components with a DefaultLciaSiteComponentAdapter,
     * which takes the components list without a cast. Binding and the dialog sit in a try block
     * whose finally releases the adapter even if either throws. Here the default cursor is
     * restored inside the try right after the dialog, so it is reset before release, not after as
     * in the other helpers.
     */
    private <T>
    void
    editLciaSiteComponent(final LciaSiteComponent<T> lciaSiteComponent,
                          final Class<T> typeClass,
                          final Iterable<? extends Component> components,
                          final BufferedImage image,
                          final String info) {
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.WAIT_CURSOR);
        final JPanelLciaSiteComponent<T> lciaSiteComponentJPanel = new JPanelLciaSiteComponent<>();
        // The info text is set before the adapter is bound, as in editLciaComponent.
        lciaSiteComponentJPanel.setTextInfo(info);
        final LciaSiteComponentAdapter<T> lciaSiteComponentAdapter =
                new DefaultLciaSiteComponentAdapter<>(lciaSiteComponent,
                                                      typeClass,
                                                      components,
                                                      image);
        try {
            lciaSiteComponentJPanel.bindLciaSiteComponentAdapter(lciaSiteComponentAdapter);
            this.option = JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(this.source),
                                                       lciaSiteComponentJPanel,
                                                       lciaSiteComponent.getName(),
                                                       JOptionPane.OK_CANCEL_OPTION,
                                                       JOptionPane.PLAIN_MESSAGE,
                                                       null,
                                                       lciaSiteComponentAdapter.getOptions(),
                                                       lciaSiteComponentAdapter.getInitialOption());
            WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.DEFAULT_CURSOR);
        } finally {
            // Reached on normal return and on an exception from binding or from the dialog alike.
            lciaSiteComponentAdapter.release();
        }
    }

    /** Returns the option of the edit action (JOptionPane.OK_OPTION, JOptionPane.CANCEL_OPTION, ...).
    *
    * @return The option of the edit action (JOptionPane.OK_OPTION, JOptionPane.CANCEL_OPTION, ...).
    */
    public int
    getOption() {
        // Returns the value stored by the last visit that showed a dialog: the option index from
        // showOptionDialog, or JOptionPane.CLOSED_OPTION (-1).
        return this.option;
    }

    /**
     * Edits an activated-sludge station. The wait cursor is set first, then an orphan station gets
     * its parent initialised from the station database. That happens before the panel, image and
     * adapter are created, so all of them see the initialised station.
     */
    @Override public void
    visit(final ActivatedSludge component) {
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.WAIT_CURSOR);
        if(StationUtils.isOrphanStation(component)) {
            ParentStation_1_1_Utils.initializeParentStation_1_1(component,
                    this.database.getStationDatabase());
        }
        // Panel
        final JPanelActivatedSludge panel=new JPanelActivatedSludge();
        // Image
        this.imageVisitor.visit(component);
        // Adapter
        final ActivatedSludgeAdapter adapter=new ActivatedSludgeAdapter(component,
                DatabaseUtils.getOtherActivatedSludges(this.database,component),this.database,
                this.imageVisitor.getImage());
        // The adapter was given the other activated-sludge stations from DatabaseUtils plus the
        // whole database, unlike the assembly visits, which get only filtered lists and element
        // generators.
        panel.bind(adapter);
        // The dialog title is the component's name; the returned index replaces option.
        this.option=JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(this.source),panel,component.getName(),
            JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE,null,adapter.getOptions(),adapter.getInitialOption());
        adapter.release();
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.DEFAULT_CURSOR);
    }

    /**
     * Same inline flow as the activated-sludge visit but without the orphan-station step: panel,
     * image, an adapter with the other constructed wetlands and the database, dialog, release,
     * cursor reset.
     */
    @Override public void
    visit(final ConstructedWetland component) {
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.WAIT_CURSOR);
        // Panel
        final JPanelConstructedWetland panel=new JPanelConstructedWetland();
        // Image
        this.imageVisitor.visit(component);
        // Adapter
        final ConstructedWetlandAdapter adapter=new ConstructedWetlandAdapter(component,
                DatabaseUtils.getOtherConstructedWetlands(this.database,component),this.database,
                this.imageVisitor.getImage());
        panel.bind(adapter);
        this.option=JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(this.source),panel,component.getName(),
            JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE,null,adapter.getOptions(),adapter.getInitialOption());
        adapter.release();
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.DEFAULT_CURSOR);
    }

    /**
     * Same inline station flow, with the other "other treatment" stations listed by DatabaseUtils
     * and the database passed to the adapter.
     */
    @Override public void
    visit(final OtherTreatment component) {
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.WAIT_CURSOR);
        // Panel
        final JPanelOtherTreatment panel=new JPanelOtherTreatment();
        // Image
        this.imageVisitor.visit(component);
        // Adapter
        final OtherTreatmentAdapter adapter=new OtherTreatmentAdapter(component,
                DatabaseUtils.getOtherOtherTreatments(this.database,component),this.database,
                this.imageVisitor.getImage());
        panel.bind(adapter);
        this.option=JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(this.source),panel,component.getName(),
            JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE,null,adapter.getOptions(),adapter.getInitialOption());
        adapter.release();
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.DEFAULT_CURSOR);
    }

    /**
     * Edits a complete sewer network. Its adapter gets the other complete networks, the image and
     * four generator/list pairs: primary components, subset networks, subnetworks and
     * civil-engineering items. Each generator is seeded with the first entry of its kind from
     * DatabaseUtils.
     */
    @Override public void
    visit(final SewerRR component) {
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.WAIT_CURSOR);
        // Panel
        final JPanelCompleteNetwork panel=new JPanelCompleteNetwork();
        // Image
        this.imageVisitor.visit(component);
        // Adapter
        final CompleteNetworkAdapter adapter=new CompleteNetworkAdapter(component,
                DatabaseUtils.getOtherCompleteNetworks(this.database,component),
                new PrimaryComponentElementGenerator(DatabaseUtils.getFirstPrimaryComponent(this.database)),
                DatabaseUtils.getPrimaryComponents(this.database),
                new SubsetNetworkElementGenerator(DatabaseUtils.getFirstSubsetNetwork(this.database)),
                DatabaseUtils.getSubsetNetworks(this.database),
                new SubNetworkElementGenerator(DatabaseUtils.getFirstSubNetwork(this.database)),
                DatabaseUtils.getSubNetworks(this.database),
                new CivilEngineeringElementGenerator(DatabaseUtils.getFirstCivilEngineering(this.database)),
                DatabaseUtils.getCivilEngineerings(this.database),
                this.imageVisitor.getImage());
        panel.bind(adapter);
        this.option=JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(this.source),panel,component.getName(),
            JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE,null,adapter.getOptions(),adapter.getInitialOption());
        adapter.release();
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.DEFAULT_CURSOR);
    }

    /**
     * Edits a subset network with only two generator/list pairs, primary components and
     * civil-engineering items; subset networks and subnetworks are not offered as elements here.
     */
    @Override public void
    visit(final SewerSE component) {
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.WAIT_CURSOR);
        // Panel
        final JPanelSubsetNetwork panel=new JPanelSubsetNetwork();
        // Image
        this.imageVisitor.visit(component);
        // Adapter
        final SubsetNetworkAdapter adapter=new SubsetNetworkAdapter(component,
                DatabaseUtils.getOtherSubsetNetworks(this.database,component),
                new PrimaryComponentElementGenerator(DatabaseUtils.getFirstPrimaryComponent(this.database)),
                DatabaseUtils.getPrimaryComponents(this.database),
                new CivilEngineeringElementGenerator(DatabaseUtils.getFirstCivilEngineering(this.database)),
                DatabaseUtils.getCivilEngineerings(this.database),
                this.imageVisitor.getImage());
        panel.bind(adapter);
        this.option=JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(this.source),panel,component.getName(),
            JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE,null,adapter.getOptions(),adapter.getInitialOption());
        adapter.release();
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.DEFAULT_CURSOR);
    }

    /**
     * Edits a subnetwork with three generator/list pairs (primary components, subset networks and
     * civil-engineering items), but no subnetworks among its elements.
     */
    @Override public void
    visit(final SewerSR component) {
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.WAIT_CURSOR);
        // Panel
        final JPanelSubNetwork panel=new JPanelSubNetwork();
        // Image
        this.imageVisitor.visit(component);
        // Adapter
        final SubNetworkAdapter adapter=new SubNetworkAdapter(component,
                DatabaseUtils.getOtherSubNetworks(this.database,component),
                new PrimaryComponentElementGenerator(DatabaseUtils.getFirstPrimaryComponent(this.database)),
                DatabaseUtils.getPrimaryComponents(this.database),
                new SubsetNetworkElementGenerator(DatabaseUtils.getFirstSubsetNetwork(this.database)),
                DatabaseUtils.getSubsetNetworks(this.database),
                new CivilEngineeringElementGenerator(DatabaseUtils.getFirstCivilEngineering(this.database)),
                DatabaseUtils.getCivilEngineerings(this.database),
                this.imageVisitor.getImage());
        panel.bind(adapter);
        this.option=JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(this.source),panel,component.getName(),
            JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE,null,adapter.getOptions(),adapter.getInitialOption());
        adapter.release();
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.DEFAULT_CURSOR);
    }

    /**
     * Edits a dam reservoir as a BigReal assembly whose elements refer to T1Material entries. New
     * elements come from a generator seeded with the database's first material, and the other
     * reservoirs are passed alongside. The image is computed before editBigRealAssembly sets the
     * wait cursor.
     */
    @Override public void
    visit(final T1DamReservoir component) {
        // Image
        this.imageVisitor.visit(component);
        // Assembly
        editBigRealAssembly(component,
                DatabaseUtils.getOtherReservoirs(this.database,component),T1Material.class,
                new T1MaterialElementGenerator(DatabaseUtils.getFirstMaterial(this.database)),
                DatabaseUtils.getMaterials(this.database),this.imageVisitor.getImage());
    }

    /**
     * Edits an edible as an LCIA component against the other consumables; the info text is null,
     * unlike the material and reagent visits, which pass an HTML description.
     */
    @Override public void
    visit(final T1Edible lciaComponent) {
        // Image
        this.imageVisitor.visit(lciaComponent);
        // LciaComponent
        editBigRealLciaComponent(lciaComponent,
            DatabaseUtils.getOtherConsumables(this.database,lciaComponent),this.imageVisitor.getImage(),null);
    }

    /**
     * Edits a machine with the site-component panel, listing the other machines. It passes an HTML
     * info text about the impacts of one hour of operation.
     */
    @Override public void
    visit(final T1Engine lciaSiteComponent) {
        // Image
        this.imageVisitor.visit(lciaSiteComponent);
        // LciaSiteComponent
        editBigRealLciaSiteComponent(lciaSiteComponent,
                DatabaseUtils.getOtherMachines(this.database,lciaSiteComponent),this.imageVisitor.getImage(),
                "<html>Impacts et dommages environnementaux g\u00e9n\u00e9r\u00e9s par 1 h de " +
                "fonctionnement de la machine (cela inclut les mat\u00e9riaux, la consommation " +
                "de carburant et les \u00e9missions associ\u00e9es \u00e0 sa " +
                "combustion).</html>");
    }

    /**
     * Builds its own panel and adapter instead of using editAssembly, yet the adapter still
     * receives a material generator seeded with the first material, the material list, the other
     * lift stations and the image.
     */
    @Override public void
    visit(final T1LiftStation component) {
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.WAIT_CURSOR);
        // Panel
        final JPanelLiftStation panel=new JPanelLiftStation();
        // Image
        this.imageVisitor.visit(component);
        // Adapter
        final LiftStationAdapter adapter=new LiftStationAdapter(component,
                DatabaseUtils.getOtherLiftStations(this.database,component),
                new T1MaterialElementGenerator(DatabaseUtils.getFirstMaterial(this.database)),
                DatabaseUtils.getMaterials(this.database),
                this.imageVisitor.getImage());
        panel.bind(adapter);
        this.option=JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(this.source),panel,component.getName(),
            JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE,null,adapter.getOptions(),adapter.getInitialOption());
        adapter.release();
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.DEFAULT_CURSOR);
    }

    /**
     * Same material-assembly edit as the dam-reservoir visit, with the other manholes from
     * DatabaseUtils.
     */
    @Override public void
    visit(final T1Manhole component) {
        // Image
        this.imageVisitor.visit(component);
        // Assembly
        editBigRealAssembly(component,
                DatabaseUtils.getOtherManholes(this.database,component),T1Material.class,
                new T1MaterialElementGenerator(DatabaseUtils.getFirstMaterial(this.database)),
                DatabaseUtils.getMaterials(this.database),this.imageVisitor.getImage());
    }

    /**
     * Edits a material as an LCIA component with the other materials. It passes an HTML info text
     * about the impacts of one kilogram of the material.
     */
    @Override
    public void
    visit(T1Material lciaComponent) {
        // Image
        this.imageVisitor.visit(lciaComponent);
        // LciaComponent
        editBigRealLciaComponent(lciaComponent,
                DatabaseUtils.getOtherMaterials(this.database,lciaComponent),this.imageVisitor.getImage(),
                "<html>Impacts et dommages environnementaux g\u00e9n\u00e9r\u00e9s par la fabrication,<br>" +
                "le transport et la fin de vie d'1 kg de ce mat\u00e9riau.</html>");
    }

    /**
     * Same material-assembly edit, with the other T1Other objects from
     * DatabaseUtils.getOtherOthers.
     */
    @Override public void
    visit(final T1Other component) {
        // Image
        this.imageVisitor.visit(component);
        // Assembly
        editBigRealAssembly(component,
                DatabaseUtils.getOtherOthers(this.database,component),T1Material.class,
                new T1MaterialElementGenerator(DatabaseUtils.getFirstMaterial(this.database)),
                DatabaseUtils.getMaterials(this.database),this.imageVisitor.getImage());
    }

    /**
     * Same material-assembly edit, with the other pipes.
     */
    @Override public void
    visit(final T1Pipe component) {
        // Image
        this.imageVisitor.visit(component);
        // Assembly
        editBigRealAssembly(component,
                DatabaseUtils.getOtherPipes(this.database,component),T1Material.class,
                new T1MaterialElementGenerator(DatabaseUtils.getFirstMaterial(this.database)),
                DatabaseUtils.getMaterials(this.database),this.imageVisitor.getImage());
    }

    /**
     * Edits a reagent as an LCIA component with the other reagents. It passes an HTML info text
     * about the impacts of one kilogram of reagent.
     */
    @Override
    public void
    visit(T1Reagent lciaComponent) {
        // Image
        this.imageVisitor.visit(lciaComponent);
        // LciaComponent
        editBigRealLciaComponent(lciaComponent,
                DatabaseUtils.getOtherReagents(this.database,lciaComponent),this.imageVisitor.getImage(),
                "<html>Impacts et dommages environnementaux g\u00e9n\u00e9r\u00e9s par la fabrication " +
                "et le transport d'1 kg de r\u00e9actif.</html>");
    }

    /**
     * Same material-assembly edit, with the list DatabaseUtils.getOtherInlets returns for this
     * component.
     */
    @Override public void
    visit(final T1Swallow component) {
        // Image
        this.imageVisitor.visit(component);
        // Assembly
        editBigRealAssembly(component,
                DatabaseUtils.getOtherInlets(this.database,component),T1Material.class,
                new T1MaterialElementGenerator(DatabaseUtils.getFirstMaterial(this.database)),
                DatabaseUtils.getMaterials(this.database),this.imageVisitor.getImage());
    }

    /**
     * Edits a team as an assembly whose elements are T1Engine machines rather than materials. New
     * elements come from a T1EngineElementGenerator seeded with the first machine, and the choices
     * are the database's machines.
     */
    @Override public void
    visit(final T1Team lciaSiteComponent) {
        // Image
        this.imageVisitor.visit(lciaSiteComponent);
        // Assembly
        editBigRealAssembly(lciaSiteComponent,
            DatabaseUtils.getOtherTeams(this.database,lciaSiteComponent),T1Engine.class,
            new T1EngineElementGenerator(DatabaseUtils.getFirstMachine(this.database)),
            DatabaseUtils.getMachines(this.database),
            this.imageVisitor.getImage());
    }

    /**
     * Same material-assembly edit, with the list DatabaseUtils.getOtherOutlets returns for this
     * component.
     */
    @Override public void
    visit(final T1Weir component) {
        // Image
        this.imageVisitor.visit(component);
        // Assembly
        editBigRealAssembly(component,
                DatabaseUtils.getOtherOutlets(this.database,component),T1Material.class,
                new T1MaterialElementGenerator(DatabaseUtils.getFirstMaterial(this.database)),
                DatabaseUtils.getMaterials(this.database),this.imageVisitor.getImage());
    }

    /**
     * Fallback for visitables with no specific overload: no dialog opens, the cursor is untouched
     * and option keeps its previous value.
     */
    @Override public void
    visit(final Visitable visitable) {}

    /**
     * Same inline station flow as the constructed-wetland visit, with the other waste
     * stabilization ponds and the database passed to the adapter.
     */
    @Override public void
    visit(final WasteStabilizationPond component) {
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.WAIT_CURSOR);
        // Panel
        final JPanelWasteStabilizationPond panel=new JPanelWasteStabilizationPond();
        // Image
        this.imageVisitor.visit(component);
        // Adapter
        final WasteStabilizationPondAdapter adapter=new WasteStabilizationPondAdapter(component,
                DatabaseUtils.getOtherWasteStabilizationPonds(this.database,component),this.database,
                this.imageVisitor.getImage());
        panel.bind(adapter);
        this.option=JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(this.source),panel,component.getName(),
            JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE,null,adapter.getOptions(),adapter.getInitialOption());
        adapter.release();
        WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(this.source),Cursor.DEFAULT_CURSOR);
    }
}

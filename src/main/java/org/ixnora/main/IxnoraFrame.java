/*
 * Builds the main window: a menu bar and a tool bar bound to action objects, and a MyDoggy tool
 * window manager holding a data tree tool and a scenario tool, with a background image as main
 * content. Almost every part is made by a getter that creates it on first call and caches it in a
 * field, so whichever caller comes first fixes the construction order. The single FileActions
 * supplies the database shared by the tree model, DataActions, SanitationActions and the scenario
 * list model. The selectionHolder list of tree paths carries the tree selection to DataActions.
 * Closing the window is handed to the exit action instead of disposing the frame.
 */
package org.ixnora.main;

import com.google.common.collect.Lists;
import com.jgoodies.common.collect.ArrayListModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.tree.TreePath;

import lombok.SneakyThrows;

import org.ixnora.application.DefaultIxnoraApplication;
import org.ixnora.model.database.Database;
import org.ixnora.model.database.SanitationListModel;
import org.ixnora.swing.DataActions;
import org.ixnora.swing.database.DatabaseMouseListener;
import org.ixnora.swing.database.DatabaseRenderer;
import org.ixnora.swing.database.DatabaseTreeModel;
import org.ixnora.swing.model.sanitation.JPanelToolSanitation;
import org.ixnora.swing.model.sanitation.SanitationActions;
import org.ixnora.swing.model.sanitation.ToolSanitationAdapter;
import org.noos.xing.mydoggy.Content;
import org.noos.xing.mydoggy.ContentManager;
import org.noos.xing.mydoggy.Dockable;
import org.noos.xing.mydoggy.DockedTypeDescriptor;
import org.noos.xing.mydoggy.ToolWindow;
import org.noos.xing.mydoggy.ToolWindowAnchor;
import org.noos.xing.mydoggy.ToolWindowType;
import org.noos.xing.mydoggy.plaf.MyDoggyToolWindowBar;
import org.noos.xing.mydoggy.plaf.MyDoggyToolWindowManager;
import org.noos.xing.mydoggy.plaf.ui.DockableDescriptor;
import org.noos.xing.mydoggy.plaf.ui.content.ContentDescriptor;
import org.noos.xing.mydoggy.plaf.ui.content.MyDoggyTabbedContentManagerUI;
import org.util.jgoodies.common.collect.ObservableListHolder;
import org.util.jgoodies.common.collect.ObservableListValueModel;
import org.util.mydoggy.i18n.MyDoggyResourceBundle;
import org.util.swing.jgoodies.tree.MultiSelectionInTree;

@SuppressWarnings("serial")
public class IxnoraFrame extends JFrame {

  /**
   * Gives every content the BOTTOM anchor, whatever anchor the parent descriptor would report.
   */
  class ContentDockableDescriptor extends ContentDescriptor {

    public ContentDockableDescriptor(MyDoggyToolWindowManager toolWindowManager, Content content) {
      super(toolWindowManager, content);
    }

    @Override
    public ToolWindowAnchor getAnchor() {
      return ToolWindowAnchor.BOTTOM;
    }
  }

  /**
   * Tool window manager whose Content dockables get the bottom-anchored descriptor above; every
   * other dockable keeps the parent's descriptor.
   */
  class MyDoggyToolWindowManagerEx
      extends MyDoggyToolWindowManager {

    @Override
    public DockableDescriptor createDescriptor(Dockable dockable) {
      if (dockable instanceof Content) {
        return getContentDockableDescriptor(dockable);
      }
      return super.createDescriptor(dockable);
    }

    private DockableDescriptor getContentDockableDescriptor(Dockable dockable) {
      return new ContentDockableDescriptor(this, (Content) dockable);
    }

    /**
     * After the parent's reset, the cached background label from getToolWindowManagerBackground is
     * put back as main content, the same component set when the manager was built.
     */
    @Override
    public void resetMainContent() {

      /* Run parent code */

      super.resetMainContent();

      /* And add our image. */

      setMainContent(getToolWindowManagerBackground());
    }
  }

  private IxnoraMenuBar ixnoraMenuBar;
  private IxnoraToolBar ixnoraToolBar;

  private MyDoggyToolWindowManager toolWindowManager;

  /**
   * One list of selected tree paths, given both to MultiSelectionInTree and to DataActions, so
   * data actions act on what the tree has selected.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  private final ObservableListValueModel<TreePath> selectionHolder =
      (ObservableListValueModel) new ObservableListHolder<TreePath>(new ArrayListModel<TreePath>());

  /* Underlying my doggy background image. */

  private Component componentBackground;

  /* Actions. */

  private FileActions fileActions;
  private DataActions dataActions;
  private SanitationActions sanitationActions;
  private HelpActions helpActions;

  /* Tool Tree database. */

  private JTree dataTree;

  private JPanelToolSanitation panelToolSanitation;

  /**
   * The French titles mean "Scenarios" and "Data"; they are also the ids the tool windows are
   * registered under.
   */
  private static final String SANITATION_TOOL = "Scénarios";
  private static final String DATA_TOOL = "Données";

  /**
   * The frame title is the application's name.
   */
  public IxnoraFrame() throws Exception {

    super(DefaultIxnoraApplication.getIxnoraApplicationInstance().getName());

    // Set before initialize, so every component built there is created after the flag is in place.
    UIManager.put("drag.enabled", Boolean.FALSE);

    initialize();
  }

  /**
   * Built once; binding it creates all four action objects, and SanitationActions in turn builds
   * the tool window manager with both tools.
   */
  private IxnoraMenuBar getIxnoraMenuBar() throws Exception {

    if (this.ixnoraMenuBar == null) {

      this.ixnoraMenuBar = new IxnoraMenuBar();

      this.ixnoraMenuBar.bind(
          getFileActions(),
          getDataActions(),
          getSanitationActions(),
          getHelpActions());
    }

    return this.ixnoraMenuBar;
  }

  /**
   * Only file and data actions are bound here; scenario and help actions are reachable from the
   * menu bar only.
   */
  private IxnoraToolBar getIxnoraToolBar() throws Exception {

    if (this.ixnoraToolBar == null) {

      this.ixnoraToolBar = new IxnoraToolBar();

      this.ixnoraToolBar.bind(
          getFileActions(),
          getDataActions());
    }

    return this.ixnoraToolBar;
  }

  /**
   * Needs the FileActions database, so creating it may open the database file if FileActions is
   * not built yet.
   */
  private DataActions getDataActions() throws Exception {
    return this.dataActions != null ? this.dataActions
        : (this.dataActions = new DataActions(this.selectionHolder, getFileActions().getDatabase()));
  }

  /**
   * SneakyThrows rethrows the checked exception that getFileActions may raise without declaring
   * it.
   */
  @SneakyThrows
  public Database getDatabase() {
    return getFileActions().getDatabase();
  }

  /**
   * Created once. The tree model wraps the shared database, and MultiSelectionInTree serves as the
   * tree model, the selection model and the selection listener. The background is copied into a
   * plain Color taken from the look and feel's panel color.
   */
  private JTree getDataTree() throws Exception {

    if (this.dataTree == null) {

      /* Create tree. */

      this.dataTree = new JTree();

      /* Create tree database. */

      DatabaseTreeModel model = new DatabaseTreeModel(getFileActions().getDatabase());

      /* Create selection and bind to tree. */

      MultiSelectionInTree selectionInTree = new MultiSelectionInTree(model, this.selectionHolder);
      // The same MultiSelectionInTree object is installed in the three roles, so model, selection
      // and selectionHolder stay in step.
      this.dataTree.setModel(selectionInTree);
      this.dataTree.setSelectionModel(selectionInTree.getSelectionModel());
      this.dataTree.addTreeSelectionListener(selectionInTree);

      /* Set background. */

      this.dataTree.setBackground(
          new Color(UIManager.getDefaults().getColor("Panel.background").getRGB()));

      /* Enable tooltip. */

      ToolTipManager.sharedInstance().registerComponent(this.dataTree);

      // A count of 0 means clicks never expand or collapse a node; mouse clicks are left to the
      // DatabaseMouseListener added below.
      this.dataTree.setToggleClickCount(0);

      /* Add mouse listener. */

      this.dataTree.addMouseListener(new DatabaseMouseListener(
          getFileActions(),
          getDataActions()));

      /* Set renderer. */

      this.dataTree.setCellRenderer(new DatabaseRenderer(this.dataTree.getCellRenderer()));
    }

    return this.dataTree;
  }

  /**
   * The first call creates FileActions; an exception from its constructor reaches whichever getter
   * asked first.
   */
  private FileActions getFileActions() throws Exception {

    return this.fileActions != null ? this.fileActions : (this.fileActions = new FileActions());
  }

  private HelpActions getHelpActions() {

    return this.helpActions != null ? this.helpActions : (this.helpActions = new HelpActions());
  }

  /**
   * Two icon sizes, 16 and 32 pixels, so the platform can pick the one that fits the title bar or
   * task switcher.
   */
  private List<Image> getIcons() {

    List<Image> icons = Lists.newArrayList();
    icons.add(new ImageIcon(getClass().getResource("/org/ixnora/icons/ixnora-16x16.png")).getImage());
    icons.add(new ImageIcon(getClass().getResource("/org/ixnora/icons/ixnora-32x32.png")).getImage());

    return icons;
  }

  /**
   * The panel is bound through an adapter to the database's scenario list model and the shared
   * SanitationActions.
   */
  private JPanelToolSanitation getPanelToolSanitation() throws Exception {

    if (this.panelToolSanitation == null) {

      this.panelToolSanitation = new JPanelToolSanitation();

      this.panelToolSanitation.bind(
          new ToolSanitationAdapter(
              getSanitationListModel(),
              getSanitationActions()));
    }

    return this.panelToolSanitation;
  }

  /**
   * The manager is fetched before the null check on purpose. On the first call, building the
   * manager registers the scenario tool, which calls this method again and creates
   * SanitationActions. When control returns here the field is already set, so the cached instance
   * is returned and only one SanitationActions ever exists.
   */
  private SanitationActions getSanitationActions() throws Exception {

    final ContentManager contentManager = getToolWindowManager().getContentManager();

    return this.sanitationActions != null ? this.sanitationActions
        : (this.sanitationActions = new SanitationActions(
            getSanitationListModel(),
            getFileActions().getDatabase(),
            contentManager));
  }

  /**
   * Read through the database on every call, not cached, so it follows whatever the shared
   * database returns.
   */
  private SanitationListModel getSanitationListModel() throws Exception {
    return getFileActions().getDatabase().getSanitationSystemDatabase().getSanitationListModel();
  }

  /**
   * The field is assigned before the tools are initialized, so their nested calls back into this
   * getter return this instance instead of building a second manager.
   */
  private MyDoggyToolWindowManager getToolWindowManager() throws Exception {

    if (this.toolWindowManager == null) {

      /* Create the tool manager. */

      this.toolWindowManager = new MyDoggyToolWindowManagerEx();
      // Turns off the numbering of tool window representatives.
      this.toolWindowManager.getToolWindowManagerDescriptor().setNumberingEnabled(false);

      /* Set main component as background. */

      this.toolWindowManager.setMainContent(getToolWindowManagerBackground());

      /* Use tabbed contents. */

      MyDoggyTabbedContentManagerUI tabbedContentManagerUI = new MyDoggyTabbedContentManagerUI();
      // Contents are shown as tabs, and setShowAlwaysTab keeps the tab visible even when only one
      // content is open.
      this.toolWindowManager.getContentManager().setContentManagerUI(tabbedContentManagerUI);
      tabbedContentManagerUI.setShowAlwaysTab(true);

      /* Initialize the tool windows. */

      initializeDataTool();
      // Both tools are registered on the LEFT anchor, the data tool first.
      initializeSanitationTool();
    }

    /* Set locale. */

    MyDoggyResourceBundle.initializeMyDoggyResourceBundle(
        new MyDoggyResourceBundle(Locale.getDefault()));

    // Reached on every call, not only when the manager is first built: the MyDoggy resource bundle
    // is set again from the default locale.
    return this.toolWindowManager;
  }

  /**
   * One JLabel with the background image, cached so the manager subclass can restore the same
   * component after a reset.
   */
  private Component getToolWindowManagerBackground() {

    return this.componentBackground != null ? this.componentBackground
        : (this.componentBackground = new JLabel(
            new ImageIcon(getClass().getResource("/org/ixnora/icons/ixnora-background.png"))));
  }

  /**
   * Closing the window does nothing by itself. The listener below passes it to the exit action, so
   * quitting always goes through that action. The tool window manager is already built by
   * getIxnoraMenuBar before it is added here.
   */
  private void initialize() throws Exception {

    /* Stop close event ! */

    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

    /* Set menu bar. */

    setJMenuBar(getIxnoraMenuBar());

    /* Set layout and content pane. */

    getContentPane().setLayout(new BorderLayout());

    // Needed because DO_NOTHING_ON_CLOSE leaves the close to this listener; the exit action
    // receives an ActionEvent with the window as source, id 1 and command "Exit".
    addWindowListener(new WindowAdapter() {
      @Override
      @SneakyThrows
      public void windowClosing(WindowEvent e) {

        /* Quit the application. */

        getFileActions().getExitAction().actionPerformed(
            new ActionEvent(e.getWindow(),
                1, "Exit"));
      }
    });

    /* Add tool bar and tool windows. */

    getContentPane().add(getIxnoraToolBar(), BorderLayout.NORTH);
    // The tool window manager fills the center, under the tool bar at NORTH.
    getContentPane().add(getToolWindowManager(), BorderLayout.CENTER);

    /* Set icons. */

    setIconImages(getIcons());
  }

  /**
   * The tree is wrapped in a scroll pane and registered under the DATA_TOOL title with no icon.
   */
  private void initializeDataTool() throws Exception {

    initializeDataTool(
        this.toolWindowManager.registerToolWindow(
            DATA_TOOL,
            null,
            null,
            new JScrollPane(getDataTree()),
            ToolWindowAnchor.LEFT));
  }

  /**
   * SneakyThrows lets getDataActions' checked exception pass without declaring it.
   */
  @SneakyThrows
  private void initializeDataTool(ToolWindow dataToolWindow) {

    initializeToolWindow(dataToolWindow);
    // DataActions keeps the tool window it belongs to.
    getDataActions().setDataToolWindow(dataToolWindow);
  }

  /**
   * The docked width is taken from the panel's preferred width, so the scenario tool opens wide
   * enough for its content.
   */
  private void initializeSanitationDockedTypeDescriptor(
      DockedTypeDescriptor sanitationDockedTypeDescriptor) throws Exception {

    sanitationDockedTypeDescriptor.setDockLength(
        getPanelToolSanitation().getPreferredSize().width);
  }

  /**
   * The panel itself is registered, without a scroll pane, under the SANITATION_TOOL title.
   */
  private void initializeSanitationTool() throws Exception {

    initializeSanitationTool(
        this.toolWindowManager.registerToolWindow(
            SANITATION_TOOL,
            null,
            null,
            getPanelToolSanitation(),
            ToolWindowAnchor.LEFT));
  }

  /**
   * Only the scenario tool is made visible here; the data tool is made available but not shown.
   */
  private void initializeSanitationTool(ToolWindow sanitationToolWindow) throws Exception {

    DockedTypeDescriptor sanitationDockedTypeDescriptor =
        sanitationToolWindow.getTypeDescriptor(DockedTypeDescriptor.class);

    // The dock length is set before the common setup, then the tool is shown and handed to
    // SanitationActions.
    initializeSanitationDockedTypeDescriptor(sanitationDockedTypeDescriptor);
    initializeToolWindow(sanitationToolWindow);

    sanitationToolWindow.setVisible(true);

    getSanitationActions().setSanitationToolWindow(sanitationToolWindow);
  }

  /**
   * Leaves DOCKED as the only usable mode by disabling the floating, live floating and sliding
   * modes, hides the pin button from the title bar and turns off the docked popup menu. Aggregate
   * mode is on and the tool is made available.
   */
  private void initializeToolWindow(ToolWindow toolWindow) {

    toolWindow.setAvailable(true);
    toolWindow.setAggregateMode(true);

    toolWindow.getTypeDescriptor(ToolWindowType.FLOATING).setEnabled(false);
    toolWindow.getTypeDescriptor(ToolWindowType.FLOATING_LIVE).setEnabled(false);
    toolWindow.getTypeDescriptor(ToolWindowType.SLIDING).setEnabled(false);

    toolWindow.getTypeDescriptor(ToolWindowType.DOCKED).getToolWindowAction(
        "PIN_ACTION_ID").setVisibleOnTitleBar(false);

    ((DockedTypeDescriptor) toolWindow.getTypeDescriptor(ToolWindowType.DOCKED)).
        setPopupMenuEnabled(false);
  }

  @SuppressWarnings("unused")
  private void print(MyDoggyToolWindowBar.RepresentativeAnchorWrapper toolComponent) {

    System.out.println(toolComponent.getRepresentativeAnchor());
  }
}

package org.ixnora.swing.model.site;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.util.jdesktop.swingx.JXPanelInfo;
import org.util.swing.tooltip.ToolTipInitialDelayAdapter;

/**
 * This {@code JPanelSite} class extends the {@code JPanel} class, and
 * implements the methods that are common to all panels supporting {@code LciaSiteComponent<T>}.
 * <p>
 * This panel includes buttons for methods recipe endpoint and midpoint, both for on site and off site.
 * The appearance and such of the buttons is managed by associated actions.
 * </p>
 */
public class JPanelSite<T> extends JPanel {

    public JPanelSite () {
        super();
        initialize();
    }

    /**
     * setAction makes the button take its text, icon and enabled state from the action. Binding
     * again replaces the earlier action.
     */
    private void bindButtonSite (JButton button, SiteMethodAdapter adapter) {
        button.setAction(adapter.getAction());
    }

    /**
     * Each button is paired by name with its getter; a mismatch compiles but mislabels the grid.
     */
    public void bindSiteAdapter (SiteAdapter<T> adapter) {
        bindButtonSite(getButtonOffSiteRecipeEndpoint(), adapter.getOffSiteRecipeEndpointMethodAdapter());
        bindButtonSite(getButtonOffSiteRecipeMidpoint(), adapter.getOffSiteRecipeMidpointMethodAdapter());
        bindButtonSite(getButtonOnSiteRecipeEndpoint(),  adapter.getOnSiteRecipeEndpointMethodAdapter());
        bindButtonSite(getButtonOnSiteRecipeMidpoint(),  adapter.getOnSiteRecipeMidpointMethodAdapter());
    }

    private JButton getButtonOffSiteRecipeEndpoint () {
        if (null == buttonOffSiteRecipeEndpoint) {
            buttonOffSiteRecipeEndpoint = new JButton();
        }
        return buttonOffSiteRecipeEndpoint;
    }

    private JButton getButtonOffSiteRecipeMidpoint () {
        if (null == buttonOffSiteRecipeMidpoint) {
            buttonOffSiteRecipeMidpoint = new JButton();
        }
        return buttonOffSiteRecipeMidpoint;
    }

    private JButton getButtonOnSiteRecipeEndpoint () {
        if (null == buttonOnSiteRecipeEndpoint) {
            buttonOnSiteRecipeEndpoint = new JButton();
        }
        return buttonOnSiteRecipeEndpoint;
    }

    private JButton getButtonOnSiteRecipeMidpoint () {
        if (null == buttonOnSiteRecipeMidpoint) {
            buttonOnSiteRecipeMidpoint = new JButton();
        }
        return buttonOnSiteRecipeMidpoint;
    }

    /**
     * Starts hidden and is shown only once setTextInfo gets non-null text.
     */
    private JXPanelInfo getPanelInfo () {
        if (null == panelInfo) {
            panelInfo = new JXPanelInfo();
            panelInfo.setVisible(false);
            panelInfo.addMouseListener(new ToolTipInitialDelayAdapter());
        }
        return panelInfo;
    }

    /**
     * This method initializes this
     */
    private void initialize () {

        // Grid: on-site buttons in row 0, off-site in row 1; endpoint in column 0, midpoint in
        // column 1. Only the top-left cell has no inset. The others get 5 pixels on the left, on
        // top, or both, which spaces the buttons apart.
        final GridBagConstraints gridBagConstraintsButtonOnSiteRecipeEndpoint = new GridBagConstraints(
            0, // gridx
            0, // gridy
            1, // gridwidth
            1, // gridheight
            1.0, // weightx
            0.0, // weighty
            GridBagConstraints.CENTER, // anchor
            GridBagConstraints.HORIZONTAL, // fill
            new Insets(0, 0, 0, 0), // insets
            0, // ipadx
            0 // ipady
        );

        final GridBagConstraints gridBagConstraintsButtonOnSiteRecipeMidpoint = new GridBagConstraints(
            1, // gridx
            0, // gridy
            1, // gridwidth
            1, // gridheight
            1.0, // weightx
            0.0, // weighty
            GridBagConstraints.CENTER, // anchor
            GridBagConstraints.HORIZONTAL, // fill
            new Insets(0, 5, 0, 0), // insets
            0, // ipadx
            0 // ipady
        );

        final GridBagConstraints gridBagConstraintsButtonOffSiteRecipeEndpoint = new GridBagConstraints(
            0, // gridx
            1, // gridy
            1, // gridwidth
            1, // gridheight
            1.0, // weightx
            0.0, // weighty
            GridBagConstraints.CENTER, // anchor
            GridBagConstraints.HORIZONTAL, // fill
            new Insets(5, 0, 0, 0), // insets
            0, // ipadx
            0 // ipady
        );

        final GridBagConstraints gridBagConstraintsButtonOffSiteRecipeMidpoint = new GridBagConstraints(
            1, // gridx
            1, // gridy
            1, // gridwidth
            1, // gridheight
            1.0, // weightx
            0.0, // weighty
            GridBagConstraints.CENTER, // anchor
            GridBagConstraints.HORIZONTAL, // fill
            new Insets(5, 5, 0, 0), // insets
            0, // ipadx
            0 // ipady
        );

        // Column 2, row 0, next to the on-site buttons. Fill NONE keeps it at preferred size. All
        // three columns have weightx 1.0, so extra width is split evenly among them.
        final GridBagConstraints gridBagConstraintsPanelInfo = new GridBagConstraints(
            2, // gridx
            0, // gridy
            1, // gridwidth
            1, // gridheight
            1.0, // weightx
            0.0, // weighty
            GridBagConstraints.CENTER, // anchor
            GridBagConstraints.NONE, // fill
            new Insets(0, 5, 0, 0), // insets
            0, // ipadx
            0 // ipady
        );

        final GridBagLayout gridBagLayout = new GridBagLayout();

        // Placement comes from gridx and gridy, not from the order of the add calls.
        this.setLayout(gridBagLayout);
        this.add(getButtonOnSiteRecipeEndpoint(),  gridBagConstraintsButtonOnSiteRecipeEndpoint);
        this.add(getButtonOnSiteRecipeMidpoint(),  gridBagConstraintsButtonOnSiteRecipeMidpoint);
        this.add(getButtonOffSiteRecipeEndpoint(), gridBagConstraintsButtonOffSiteRecipeEndpoint);
        this.add(getButtonOffSiteRecipeMidpoint(), gridBagConstraintsButtonOffSiteRecipeMidpoint);
        this.add(getPanelInfo(), gridBagConstraintsPanelInfo);
    }

    /**
     * Only null hides the panel; an empty string still shows it. A null tooltip turns the tooltip
     * off.
     */
    public void setTextInfo(String text) {
        getPanelInfo().setVisible(null != text);
        getPanelInfo().setToolTipText(text);
    }

    private JButton buttonOffSiteRecipeEndpoint;
    private JButton buttonOffSiteRecipeMidpoint;
    private JButton buttonOnSiteRecipeEndpoint;
    private JButton buttonOnSiteRecipeMidpoint;
    private JXPanelInfo panelInfo;
}

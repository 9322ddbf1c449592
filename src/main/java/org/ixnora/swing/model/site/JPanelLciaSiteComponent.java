package org.ixnora.swing.model.site;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import org.pridero.swing.model.lcia.JPanelLciaComponent;

/**
 * This {@code JPanelLciaSiteComponent} class extends the {@code JPanel} class, and
 * implements the methods that are common to all panels supporting {@code LciaSiteComponent<T>}.
 * <p>
 * This panel is an aggregation of the {@code JPanelLciaComponent<T>} and
 * {@code JPanelSite<T>} panels.
 * </p>
 */
public class JPanelLciaSiteComponent<T> extends JPanel {

    public JPanelLciaSiteComponent () {
        super();
        initialize();
    }

    /**
     * Both panels are bound from the same adapter, the component panel first.
     */
    public void bindLciaSiteComponentAdapter (LciaSiteComponentAdapter<T> adapter) {
        getPanelLciaComponent().bind(adapter.getLciaComponentAdapter());
        getPanelSite().bindSiteAdapter(adapter.getSiteAdapter());
    }

    private JPanelLciaComponent<T> getPanelLciaComponent () {
        if (null == panelLciaComponent) {
            panelLciaComponent = new JPanelLciaComponent<>();
            // The method panel is hidden; the site panel's buttons offer one button per method and
            // site.
            panelLciaComponent.setPanelMethodVisible(false);
        }
        return panelLciaComponent;
    }

    private JPanelSite<T> getPanelSite () {
        if (null == panelSite) {
            panelSite = new JPanelSite<>();
        }
        return panelSite;
    }

    /**
     * This method initializes this
     */
    private void initialize () {

        final GridBagLayout gridBagLayout = new GridBagLayout();

        // weightx 1.0 with horizontal fill stretches the panel across the width; weighty 0.0 keeps
        // its preferred height.
        final GridBagConstraints gridBagConstraintsPanelLciaComponent = new GridBagConstraints(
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

        // These constraints go to the component panel, not this one, placing the site panel at
        // column 1, row 1 of that panel's layout with 5 pixels above it.
        final GridBagConstraints gridBagConstraintsPanelSite = new GridBagConstraints(
            1, // gridx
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

        this.setLayout(gridBagLayout);

        // add the lcia-component panel
        this.add(getPanelLciaComponent(), gridBagConstraintsPanelLciaComponent);

        // add the site panel
        this.getPanelLciaComponent().add(getPanelSite(), gridBagConstraintsPanelSite);
    }

    /**
     * The same text goes to both panels; in the site panel, null hides the info panel.
     */
    public void setTextInfo(String text) {
        getPanelLciaComponent().setTextInfo(text);
        getPanelSite().setTextInfo(text);
    }

    private JPanelLciaComponent<T> panelLciaComponent;
    private JPanelSite<T> panelSite;
}

/*
 * Lays out three full-width buttons in one column, in the order operation, sludge, site, and lets
 * a DetailAdapter supply their actions. The buttons are created and placed at construction without
 * actions. bindDetailAdapter must then be called, and Swing's setAction also sets each button's
 * text from the action's name.
 */
package org.ixnora.swing.processing.detail;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

public class JPanelDetail extends JPanel {

    private JButton buttonOperation;
    private JButton buttonSludge;
    private JButton buttonSite;

    public JPanelDetail() {
        initialize();
    }

    /**
     * Can be called again to switch adapters; each call replaces all three actions. A null adapter
     * throws NullPointerException.
     */
    public void bindDetailAdapter(DetailAdapter detailAdapter) {
        this.getButtonOperation().setAction(detailAdapter.getOperationAction());
        this.getButtonSludge().setAction(detailAdapter.getSludgeAction());
        this.getButtonSite().setAction(detailAdapter.getSiteAction());
    }

    /**
     * Lazy getter; initialize calls each of the three, so all button fields are non-null once the
     * constructor returns.
     */
    private JButton getButtonOperation() {
        if (buttonOperation == null) {
            buttonOperation = new JButton();
        }
        return buttonOperation;
    }

    private JButton getButtonSite() {
        if (buttonSite == null) {
            buttonSite = new JButton();
        }
        return buttonSite;
    }

    private JButton getButtonSludge() {
        if (buttonSludge == null) {
            buttonSludge = new JButton();
        }
        return buttonSludge;
    }

    private void initialize() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        // Column 0, rows 0 to 2; weightx 1.0 with HORIZONTAL fill stretches each button across the
        // width, and weighty 0 keeps its preferred height.
        add(getButtonOperation(),
            new GridBagConstraints(0, 0, 1, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // The 5-pixel top inset on rows 1 and 2 separates each button from the one above.
        add(getButtonSludge(),
            new GridBagConstraints(0, 1, 1, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
        add(getButtonSite(),
            new GridBagConstraints(0, 2, 1, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    }
}

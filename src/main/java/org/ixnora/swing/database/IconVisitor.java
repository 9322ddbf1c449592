/*
 * Picks the small icon for one node of a component tree. A caller builds a visitor with the node's
 * leaf and expanded flags, passes it to a component so the matching visit overload runs, and then
 * reads the chosen icon back with getIcon. Treatment-type components get the treatment image,
 * sewer and other T1 types get the network image, and anything reaching the generic Visitable
 * overload gets a folder image chosen from the two flags. The four images are static, so they are
 * loaded once when the class is initialised and shared by every visitor instance.
 */
package org.ixnora.swing.database;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import net.sf.jga.fn.Visitable;

import org.ixnora.model.component.ActivatedSludge;
import org.ixnora.model.component.ComponentVisitor;
import org.ixnora.model.component.ConstructedWetland;
import org.ixnora.model.component.OtherTreatment;
import org.ixnora.model.component.WasteStabilizationPond;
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

/**
 * Holds one result at a time. Each visit overwrites icon, so a visitor reused across several
 * components reports only the last one, and getIcon returns null if no visit has run.
 */
public class IconVisitor
implements ComponentVisitor {

	/**
	 * Whether the rendered component is a leaf.
	 */
	private final boolean leaf;

	/**
	 * Whether the rendered component is expanded.
	 */
	private final boolean expanded;

	/**
	 * The components icon.
	 */
	private Icon icon;

	/**
	 * A network image.
	 */
	private static final Icon networkIcon = new ImageIcon(IconVisitor.class
		.getResource("/org/ixnora/icons/network/leaf.png"));

	/**
	 * A treatment image.
	 */
	private static final Icon treatmentIcon = new ImageIcon(IconVisitor.class
		.getResource("/org/ixnora/icons/treatment/leaf.png"));

	/**
	 * The closed folder icon.
	 */
	private static final Icon folderClosedIcon = new ImageIcon(IconVisitor.class
		.getResource("/org/ixnora/icons/folder-closed.png"));

	/**
	 * The open folder icon.
	 */
	private static final Icon folderOpenIcon = new ImageIcon(IconVisitor.class
		.getResource("/org/ixnora/icons/folder-open.png"));

	/**
	 * Instantiates a new icon visitor.
	 *
	 * @param leaf
	 *           is the rendered component a leaf.
	 * @param expanded
	 *           is the rendered component expanded.
	 */
	public IconVisitor(
		final boolean leaf,
		final boolean expanded) {

		// The two flags are fixed at construction and are read only by the Visitable overload;
		// every typed overload ignores them.
		super();
		this.leaf = leaf;
		this.expanded = expanded;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final ActivatedSludge activatedSludge) {
		// Every treatment component gets the same shared Icon instance rather than a freshly
		// loaded image.
		this.icon = IconVisitor.treatmentIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final ConstructedWetland constructedWetland) {
		this.icon = IconVisitor.treatmentIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final OtherTreatment otherTreatment) {
		this.icon = IconVisitor.treatmentIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final SewerRR completeNetwork) {

		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final SewerSE subsetNetwork) {
		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final SewerSR subNetwork) {

		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1DamReservoir reservoir) {
		// Reservoirs, engines, teams and the other T1 types outside the treatment group all get
		// the network icon; among the T1 types, only edible and reagent get the treatment icon.
		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1Edible consumable) {
		this.icon = IconVisitor.treatmentIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1Engine machine) {
		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1LiftStation liftStation) {
		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1Manhole manhole) {
		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1Material material) {
		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1Other other) {
		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1Pipe pipe) {
		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1Reagent reagent) {
		this.icon = IconVisitor.treatmentIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1Swallow inlet) {
		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1Team team) {
		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final T1Weir outlet) {
		this.icon = IconVisitor.networkIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final Visitable visitable) {

		// Leaves always show the closed folder, and a non-leaf shows the open folder only while
		// expanded. For example, leaf=false with expanded=true gives folderOpenIcon, while
		// leaf=true with expanded=true still gives folderClosedIcon.
		this.icon =
			this.leaf ? IconVisitor.folderClosedIcon
				: this.expanded ? IconVisitor.folderOpenIcon
					: IconVisitor.folderClosedIcon;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(final WasteStabilizationPond wasteStabilizationPond) {
		this.icon = IconVisitor.treatmentIcon;
	}

	/**
	 * @return the icon
	 */
	public Icon getIcon() {
		return this.icon;
	}
}

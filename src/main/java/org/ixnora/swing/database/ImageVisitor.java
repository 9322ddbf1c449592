/*
 * Loads the larger picture that stands for a component. After the matching visit overload runs,
 * getImage returns a BufferedImage read from a classpath resource, or null for types that have no
 * picture. The three sewer network types and the four treatment types each read through their own
 * path constant, and T1Engine and T1Team share the civil-engineering picture. T1Edible, T1Reagent
 * and the generic Visitable overload clear the image, and every other T1 type uses the component
 * picture. Nothing is cached: every visit reads and decodes the file again and produces a new
 * BufferedImage.
 */
package org.ixnora.swing.database;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import lombok.SneakyThrows;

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
 * This single result slot is overwritten by every visit, including with null, so read getImage
 * right after the visit it belongs to.
 */
public class ImageVisitor
implements ComponentVisitor {

	/**
	 * The image.
	 */
	private BufferedImage image;

	/**
	 * Path to the component image.
	 */
	private static final String COMPONENT_IMAGE_PATH = "/org/ixnora/icons/network/component.png";

	/**
	 * Path to the civil engineering image.
	 */
	private static final String CIVIL_ENGINEERING_IMAGE_PATH =
		"/org/ixnora/icons/network/civil_engineering.png";

	/**
	 * Path to the subset network image.
	 */
	private static final String SUBSET_NETWORK_IMAGE_PATH = "/org/ixnora/icons/network/subset_network.png";

	/**
	 * Path to the sub-network image.
	 */
	private static final String SUB_NETWORK_IMAGE_PATH = "/org/ixnora/icons/network/sub_network.png";

	/**
	 * Path to the complete-network image.
	 */
	private static final String COMPLETE_NETWORK_IMAGE_PATH =
		"/org/ixnora/icons/network/complete_network.png";

	/**
	 * Path to the activated sludge image.
	 */
	private static final String ACTIVATED_SLUDGE_IMAGE_PATH =
		"/org/ixnora/icons/treatment/activated_sludge.png";

	/**
	 * Path to the constructed wetland image.
	 */
	private static final String CONSTRUCTED_WETLAND_IMAGE_PATH =
		"/org/ixnora/icons/treatment/constructed_wetland.png";

	/**
	 * Path to the waste stabilization pond image.
	 */
	private static final String WASTE_STABILIZATION_POND_IMAGE_PATH =
		"/org/ixnora/icons/treatment/waste_stabilization_pond.png";

	/**
	 * Path to the other treatment image.
	 */
	private static final String OTHER_TREATMENT_IMAGE_PATH =
		"/org/ixnora/icons/treatment/waste_stabilization_pond.png";

	/**
	 * @return the civil engineering image.
	 */
	@SneakyThrows
	private BufferedImage civilEngineeringImage() {

		// With @SneakyThrows, an IOException from ImageIO.read escapes unchecked without a throws
		// clause, so it can also surface from the visit methods that call this helper. A missing
		// resource makes getResource return null, and ImageIO.read rejects a null URL with an
		// IllegalArgumentException.
		return ImageIO.read(this.getClass().getResource(
			ImageVisitor.CIVIL_ENGINEERING_IMAGE_PATH));
	}

	/**
	 * @return the component image
	 */
	@SneakyThrows
	private BufferedImage componentImage() {

		// Most T1 overloads use this helper, and each call decodes the file afresh, so two visits
		// never return the same BufferedImage object.
		return ImageIO.read(this.getClass().getResource(ImageVisitor.COMPONENT_IMAGE_PATH));
	}

	@Override
	@SneakyThrows
	public void visit(final ActivatedSludge activatedSludge) {

		// The path starts with a slash, so getResource resolves it from the classpath root instead
		// of relative to this package.
		this.image =
			ImageIO.read(this.getClass().getResource(ImageVisitor.ACTIVATED_SLUDGE_IMAGE_PATH));
	}

	@Override
	@SneakyThrows
	public void visit(final ConstructedWetland constructedWetland) {

		this.image =
			ImageIO.read(this.getClass()
				.getResource(ImageVisitor.CONSTRUCTED_WETLAND_IMAGE_PATH));
	}

	@Override
	@SneakyThrows
	public void visit(final OtherTreatment otherTreatment) {

		this.image =
			ImageIO.read(this.getClass().getResource(
				ImageVisitor.OTHER_TREATMENT_IMAGE_PATH));
	}

	@Override
	@SneakyThrows
	public void visit(final SewerRR completeNetwork) {

		this.image =
			ImageIO.read(this.getClass().getResource(ImageVisitor.COMPLETE_NETWORK_IMAGE_PATH));
	}

	@Override
	@SneakyThrows
	public void visit(final SewerSE subsetNetwork) {

		this.image =
			ImageIO.read(this.getClass().getResource(ImageVisitor.SUBSET_NETWORK_IMAGE_PATH));
	}

	@Override
	@SneakyThrows
	public void visit(final SewerSR subNetwork) {

		this.image =
			ImageIO.read(this.getClass().getResource(ImageVisitor.SUB_NETWORK_IMAGE_PATH));
	}

	@Override
	public void visit(final T1DamReservoir reservoir) {
		this.image = this.componentImage();
	}

	@Override
	public void visit(final T1Edible consumable) {
		// Edible types have no picture, so the slot is set to null explicitly rather than left
		// holding a previous component's image.
		this.image = null;
	}

	@Override
	public void visit(final T1Engine machine) {
		// Engines and teams use the civil-engineering picture instead of the generic component
		// one.
		this.image = this.civilEngineeringImage();
	}

	@Override
	public void visit(final T1LiftStation liftStation) {
		this.image = this.componentImage();
	}

	@Override
	public void visit(final T1Manhole manhole) {
		this.image = this.componentImage();
	}

	@Override
	public void visit(final T1Material material) {
		this.image = this.componentImage();
	}

	@Override
	public void visit(final T1Other other) {
		this.image = this.componentImage();
	}

	@Override
	public void visit(final T1Pipe pipe) {
		this.image = this.componentImage();
	}

	@Override
	public void visit(final T1Reagent reagent) {
		this.image = null;
	}

	@Override
	public void visit(final T1Swallow inlet) {
		this.image = this.componentImage();
	}

	@Override
	public void visit(final T1Team team) {
		this.image = this.civilEngineeringImage();
	}

	@Override
	public void visit(final T1Weir outlet) {
		this.image = this.componentImage();
	}

	/**
	 * Any visitable without a dedicated overload yields null, so callers must handle a missing
	 * image.
	 */
	@Override
	public void visit(final Visitable visitable) {
		this.image = null;
	}

	@Override
	@SneakyThrows
	public void visit(final WasteStabilizationPond wasteStabilizationPond) {

		this.image =
			ImageIO.read(this.getClass().getResource(
				ImageVisitor.WASTE_STABILIZATION_POND_IMAGE_PATH));
	}

	/**
	 * Returns null before any visit, and after a visit of an edible, reagent or generic visitable.
	 */
	public BufferedImage getImage() {
		return this.image;
	}
}

/*
 * A presentation model behind the scenario edit dialog, wrapping one Sanitation. Edits go to a
 * buffered bean, whose values are committed or discarded through the PresentationModel trigger
 * channel, which the OK/Cancel action support drives. Validation checks the buffered bean against
 * the database's other scenarios, and the option support exposes the dialog's buttons and initial
 * option to the caller. The remaining getters build fresh sub-adapters and selection lists from
 * the buffered bean and database lists on each call.
 */
package org.ixnora.swing.model.sanitation;

import com.google.common.collect.Lists;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.swing.Action;

import lombok.SneakyThrows;

import org.pridero.swing.model.MetadataAction;
import org.ixnora.model.component.t1object.T1Electricity;
import org.ixnora.model.database.Database;
import org.ixnora.model.database.DatabaseUtils;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.SanitationValidator;
import org.ixnora.swing.model.sanitation.network.NetworkElementCategoryAdapter;
import org.ixnora.swing.model.sanitation.treatment.TreatmentElementCategoryAdapter;
import org.util.jgoodies.binding.beans.BeanBufferingSupport;
import org.util.swing.action.ActionSupport;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class SanitationAdapter extends PresentationModel<Sanitation> {

	private final Database database;
	private final BeanBufferingSupport<Sanitation> beanBufferingSupport;
	private final OkCancelTriggerableActionSupport okCanceltriggerableActionSupport;
	private final OptionSupport optionSupport;

	public SanitationAdapter(final Sanitation sanitation, final Database database) {
		super(sanitation);
		this.database = database;
		// Must be created before the validation support, which reads the buffered bean through it.
		beanBufferingSupport = new BeanBufferingSupport<Sanitation>(this);

		// OK/Cancel actions fire the PresentationModel trigger channel, which in JGoodies commits
		// or flushes the buffered values.
		okCanceltriggerableActionSupport = new DefaultOkCancelTriggerableActionSupport(getTriggerChannel());
		// Layers the support: option support on top of validation, on top of the OK/Cancel
		// actions.
		optionSupport = new DefaultOptionSupport(createValidationActionSupport(sanitation, okCanceltriggerableActionSupport));
	}

	/**
	 * Protected and called from the constructor, so an override runs before any subclass fields
	 * are initialised. The validator receives the list that DatabaseUtils.getOtherSanitations
	 * returns for this scenario.
	 */
	protected ActionSupport createValidationActionSupport(final Sanitation sanitation, final ActionSupport actionSupport) {
		return new DefaultBeanValidationSupport(getBufferedBean(), new SanitationValidator(DatabaseUtils.getOtherSanitations(database, sanitation)), actionSupport);
	}

	private Sanitation getBufferedBean() {
		return beanBufferingSupport.getBufferedBean();
	}

	public SelectionInList<T1Electricity> getElectricitySelectionInList() {
		// A new SelectionInList on each call; its selection is held in the buffered "electricity"
		// model, so a choice only reaches the scenario when the trigger commits.
		return new SelectionInList<T1Electricity>(DatabaseUtils.getElectricities(database), getBufferedModel("electricity"));
	}

	/**
	 * SneakyThrows lets the IOException from ImageIO.read propagate unchecked.
	 */
	@SneakyThrows
	public BufferedImage getImage() {
		return ImageIO.read(getClass().getResource("/org/ixnora/icons/sanitation/sanitation.png"));
	}

	public Object getInitialOption() {
		return optionSupport.getInitialOption();
	}

	public Action getMetadataAction() {
		// Built over the buffered bean's metadata; the true argument is passed to MetadataAction
		// unchanged.
		return new MetadataAction(getBufferedBean().getMetadata(), true);
	}

	public NetworkElementCategoryAdapter getNetworkElementCategoryAdapter() {
		// Pairs the buffered bean's network category with the database's complete networks,
		// creating a new adapter on each call.
		return new NetworkElementCategoryAdapter(getBufferedBean().getNetworkElementCategory(), DatabaseUtils.getCompleteNetworks(database));
	}

	public Object[] getOptions() {
		return optionSupport.getOptions();
	}

	public TreatmentElementCategoryAdapter getTreatmentElementCategoryAdapter() {
		// Pairs the buffered bean's treatment category with a mutable copy of the database's
		// treatments.
		return new TreatmentElementCategoryAdapter(getBufferedBean().getTreatmentElementCategory(), Lists.newArrayList(DatabaseUtils.getTreatments(database)));
	}
}

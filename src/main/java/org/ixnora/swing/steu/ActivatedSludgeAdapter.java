/*
 * Specializes the station adapter for ActivatedSludge: validation uses ActivatedSludgeValidator,
 * the buffered bean is returned typed as ActivatedSludge, and the class adds a treatment mass
 * balance action.
 */
package org.ixnora.swing.steu;

import java.awt.image.BufferedImage;

import javax.swing.Action;

import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.ActivatedSludge;
import org.ixnora.model.component.ActivatedSludgeValidator;
import org.ixnora.model.database.Database;
import org.util.swing.action.ActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;

public class ActivatedSludgeAdapter
extends AbstractStationAdapter {
	
	public ActivatedSludgeAdapter(ActivatedSludge bean,
			Iterable<ActivatedSludge> activatedSludges, Database database, BufferedImage image) {
		super(bean, activatedSludges, database, image);
	}
	
	/**
	 * Runs during the base constructor. It works there because the base creates the buffering
	 * support before calling this hook.
	 */
	@Override
	protected ActionSupport createBeanValidationSupport(Iterable<? extends AbstractStation> componentCollection, ActionSupport actionSupport) {
		return new DefaultBeanValidationSupport(getBufferedBean(), new ActivatedSludgeValidator(componentCollection), actionSupport);
	}

	@Override
	public ActivatedSludge getBufferedBean() {
		return (ActivatedSludge) super.getBufferedBean();
	}
	
	public Action getTreatmentMassBalanceAction() {
		// A new action on every call, built over the buffered bean.
		return new TreatmentMassBalanceAction(getBufferedBean());
	}

}

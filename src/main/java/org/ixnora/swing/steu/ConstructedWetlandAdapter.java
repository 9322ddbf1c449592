/*
 * Specializes the station adapter for ConstructedWetland: validation uses
 * ConstructedWetlandValidator, the buffered bean is returned typed as ConstructedWetland, and the
 * class adds a treatment mass balance action.
 */
package org.ixnora.swing.steu;

import java.awt.image.BufferedImage;

import javax.swing.Action;

import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.ConstructedWetland;
import org.ixnora.model.component.ConstructedWetlandValidator;
import org.ixnora.model.database.Database;
import org.util.swing.action.ActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;

public class ConstructedWetlandAdapter
extends AbstractStationAdapter {
	
	public ConstructedWetlandAdapter(ConstructedWetland bean,
			Iterable<ConstructedWetland> constructedWetlands, Database database, BufferedImage image) {
		super(bean, constructedWetlands, database, image);
	}
	
	/**
	 * Runs during the base constructor. It works there because the base creates the buffering
	 * support before calling this hook.
	 */
	@Override
	protected ActionSupport createBeanValidationSupport(Iterable<? extends AbstractStation> componentCollection, ActionSupport actionSupport) {
		return new DefaultBeanValidationSupport(getBufferedBean(), new ConstructedWetlandValidator(componentCollection), actionSupport);
	}

	@Override
	public ConstructedWetland getBufferedBean() {
		return (ConstructedWetland) super.getBufferedBean();
	}
	
	public Action getTreatmentMassBalanceAction() {
		// A new action on every call, built over the buffered bean.
		return new TreatmentMassBalanceAction(getBufferedBean());
	}

}

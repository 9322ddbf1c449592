/*
 * A presentation model over an AbstractStation that gives an editing form the buffered bean, plus
 * the adapters and actions for its sections: consumable and reagent categories drawn from the
 * database, infrastructure LCIA method adapters, site, pathogen, sludge and metadata. The
 * constructor links OK/Cancel support to the trigger channel, creates the bean buffering, and then
 * builds option support on top of validation. createBeanValidationSupport is a hook that
 * subclasses override, and the constructor calls it. The pathogen adapter is cached and released
 * together with this model, while the other getters build new objects on every call.
 */
package org.ixnora.swing.steu;

import com.google.common.collect.Lists;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;

import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.Action;

import net.sf.jga.fn.Generator;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.swing.model.ComponentAdapter;
import org.pridero.swing.model.MetadataAction;
import org.pridero.swing.model.assembly.ElementCategoryAdapter;
import org.pridero.swing.model.lcia.MethodAdapter;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.AbstractStationValidator;
import org.ixnora.model.component.OtherTreatment;
import org.ixnora.model.component.element.T1EdibleElement;
import org.ixnora.model.component.element.T1EdibleElementGenerator;
import org.ixnora.model.component.element.T1ReagentElement;
import org.ixnora.model.component.element.T1ReagentElementGenerator;
import org.ixnora.model.component.t1object.InfrastructureLcia;
import org.ixnora.model.component.t1object.T1Edible;
import org.ixnora.model.component.t1object.T1Reagent;
import org.ixnora.model.database.Database;
import org.ixnora.model.database.DatabaseUtils;
import org.ixnora.model.site.LciaSiteComponent;
import org.ixnora.swing.model.site.DefaultSiteAdapter;
import org.ixnora.swing.model.site.SiteAdapter;
import org.ixnora.swing.model.station.pathogen.PathogenAction;
import org.ixnora.swing.model.station.pathogen.PathogenAdapter;
import org.ixnora.swing.model.station.pathogen.PathogenPresentationModel;
import org.ixnora.swing.steu.sludge.SludgeAction;
import org.apache.commons.math3.util.BigReal;
import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.binding.beans.BeanBufferingSupport;
import org.util.jgoodies.binding.beans.PropertySender;
import org.util.math3.algorithms.BigRealArithmetic;
import org.util.swing.action.ActionSupport;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class AbstractStationAdapter
extends PresentationModel<AbstractStation>
implements ComponentAdapter, OptionSupport {

	private final BufferedImage image;
	
	private final Database database;
	private final OkCancelTriggerableActionSupport okCanceltriggerableActionSupport;
	private final BeanBufferingSupport<AbstractStation> beanBufferingSupport;
	/**
	 * Not final because releasePathogen clears it, and getPathogenAdapter then creates it again on
	 * demand.
	 */
	private PathogenAdapter pathogenAdapter;
	private final OptionSupport optionSupport;
	
	public AbstractStationAdapter(AbstractStation bean, Iterable<? extends AbstractStation> componentCollection, Database database, BufferedImage image) {
		super(bean);
		this.image = image;
		this.database = database;
		
		// OK/Cancel actions are bound to the presentation model's trigger channel.
		okCanceltriggerableActionSupport = new DefaultOkCancelTriggerableActionSupport(getTriggerChannel());
		// Must come before the next line, because createBeanValidationSupport and its subclass
		// overrides call getBufferedBean, which reads this field.
		beanBufferingSupport = new BeanBufferingSupport<AbstractStation>(this);
		optionSupport = new DefaultOptionSupport(createBeanValidationSupport(componentCollection, okCanceltriggerableActionSupport));
		// OK is enabled only when the buffered bean is mutable, so a read-only station cannot be
		// confirmed.
		okCanceltriggerableActionSupport.setOkEnabled(isMutable());
	}
	
	/**
	 * Called from the constructor, so an override can use only state the base constructor has
	 * already set.
	 */
	protected ActionSupport createBeanValidationSupport(Iterable<? extends AbstractStation> componentCollection, ActionSupport actionSupport) {
		return new DefaultBeanValidationSupport(getBufferedBean(), new AbstractStationValidator(componentCollection), actionSupport);
	}

	public AbstractStation getBufferedBean() {
		return beanBufferingSupport.getBufferedBean();
	}
	
	/**
	 * Builds a new adapter on every call. New elements are seeded with the database's first
	 * consumable, the choices are all consumables, and values use BigReal arithmetic.
	 */
	public ElementCategoryAdapter<BigReal, T1Edible, T1EdibleElement> getConsumableCategoryAdapter() {
		return new ElementCategoryAdapter<BigReal, T1Edible, T1EdibleElement>(
				getBufferedBean().getConsumableCategory(),
				new T1EdibleElementGenerator(DatabaseUtils.getFirstConsumable(database)),
				DatabaseUtils.getConsumables(database),
				new BigRealArithmetic());
	}
	
	/**
	 * Wraps the infrastructure's endpoint and midpoint ReCiPe results in two InfrastructureLcia
	 * objects. Each one starts from the current infrastructureEnabled flag and is connected so
	 * that later changes to the buffered infrastructureEnabled model update its "enabled"
	 * property. Each call creates new wrappers and new connections, and the list is ordered
	 * endpoint first, then midpoint.
	 */
	public Iterable<MethodAdapter<BigReal>> getInfrastructureMethodAdapters() {
		List<MethodAdapter<BigReal>> methodAdapters = Lists.newArrayList();
		InfrastructureLcia recipeEndpointInfrastructureLcia = new InfrastructureLcia(getBufferedBean().getInfrastructure().getRecipeEndpoint(), getBufferedBean().isInfrastructureEnabled());
		PropertySender.connectAndUpdate(getBufferedModel("infrastructureEnabled"), recipeEndpointInfrastructureLcia, "enabled");
		InfrastructureLcia recipeMidpointInfrastructureLcia = new InfrastructureLcia(getBufferedBean().getInfrastructure().getRecipeMidpoint(), getBufferedBean().isInfrastructureEnabled());
		PropertySender.connectAndUpdate(getBufferedModel("infrastructureEnabled"), recipeMidpointInfrastructureLcia, "enabled");
		methodAdapters.add(new MethodAdapter<BigReal>(getBufferedBean().getInfrastructure(), BigRealRecipeMethod.RECIPE_END_POINT, recipeEndpointInfrastructureLcia, BigReal.class));
		methodAdapters.add(new MethodAdapter<BigReal>(getBufferedBean().getInfrastructure(), BigRealRecipeMethod.RECIPE_MID_POINT, recipeMidpointInfrastructureLcia, BigReal.class));
		return methodAdapters;
	}
	
	/**
	 * Both option values come from option support built on the validation support, so they follow
	 * the validation state.
	 */
	@Override
	public Object getInitialOption() {
		return optionSupport.getInitialOption();
	}

	public Action getMetadataAction() {
		return new MetadataAction(getBufferedBean().getMetadata(), getBufferedBean().isMutable());
	}
	
	@Override
	public Object[] getOptions() {
		return optionSupport.getOptions();
	}

	public Action getPathogenAction() {
		return new PathogenAction(getPathogenAdapter());
	}
	
	/**
	 * Created on the first call with the bean's mutability at that moment, and the same instance
	 * is returned after that until release.
	 */
	public PathogenAdapter getPathogenAdapter() {
		if (pathogenAdapter != null) {
			return pathogenAdapter;
		} else {
			pathogenAdapter = new PathogenPresentationModel(getBufferedBean().getPathogen(), getBufferedBean().isMutable());
			return pathogenAdapter;
		}
	}
	
	public ElementCategoryAdapter<BigReal, T1Reagent, T1ReagentElement> getReagentCategoryAdapter() {
		return new ElementCategoryAdapter<BigReal, T1Reagent, T1ReagentElement>(
				getBufferedBean().getReagentCategory(),
				new T1ReagentElementGenerator(DatabaseUtils.getFirstReagent(database)),
				DatabaseUtils.getReagents(database),
				new BigRealArithmetic());
	}
	
	public SiteAdapter<BigReal> getSiteAdapter() {
		return new DefaultSiteAdapter<>(getBufferedBean().getInfrastructure(), BigReal.class);
	}
	
	public Action getSludgeAction() {
		// Tells the sludge action whether this station is an OtherTreatment.
		return new SludgeAction(getBufferedBean().getSludge(), isOtherTreatment(), getBufferedBean().isMutable());
	}
	
	/**
	 * This is the same buffered model that the infrastructure method adapters listen to.
	 */
	public ValueModel isInfrastructureEnabledModel() {
		return getBufferedModel("infrastructureEnabled");
	}
	
	public boolean isMutable() {
		return getBufferedBean().isMutable();
	}
	
	public boolean isOtherTreatment() {
		return getBufferedBean() instanceof OtherTreatment;
	}
	
	/**
	 * The pathogen adapter is released before the base model.
	 */
	@Override
	public void release() {
		releasePathogen();
		super.release();
	}
	
	private void releasePathogen() {
		if (pathogenAdapter != null) {
			pathogenAdapter.release();
		}
		// Cleared even when it was already null, so the next getPathogenAdapter call builds a new
		// one.
		pathogenAdapter = null;
	}

	public BufferedImage getImage() {
		return image;
	}
	
}

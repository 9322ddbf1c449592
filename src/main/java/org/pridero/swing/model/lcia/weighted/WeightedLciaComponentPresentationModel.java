/*
 * Presentation model that wraps a weighted component bean and exposes it through the row adapter
 * contract. The name, editability and value type come from the constructor rather than the bean.
 * The weight and method results are read from the bean when asked for.
 */
package org.pridero.swing.model.lcia.weighted;

import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;

import java.util.List;

import org.pridero.model.lcia.LciaComponent;
import org.pridero.model.lcia.weighted.WeightedLciaComponent;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.swing.model.lcia.MethodAdapter;

/**
 * The release method required by the interface is satisfied by PresentationModel's own release.
 */
public class WeightedLciaComponentPresentationModel<T> extends
		PresentationModel<WeightedLciaComponent<T, ? extends LciaComponent<T>>> implements
		WeightedLciaComponentAdapter<T> {

	private final String name;

	private final boolean mutable;

	private final Class<T> typeClass;

	public WeightedLciaComponentPresentationModel(WeightedLciaComponent<T, ? extends LciaComponent<T>> bean, String name,
			boolean mutable, Class<T> typeClass) {
		super(bean);
		this.name = name;
		this.mutable = mutable;
		this.typeClass = typeClass;
	}

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.lcia.weighted.WeightedLciaComponentAdapter#getMethodAdapters()
	 */
	@Override
	public List<MethodAdapter<T>> getMethodAdapters() {
		// The order is fixed: end-point first, then mid-point. Each call builds new adapters from
		// the current bean's component.
		return ImmutableList.of(getRecipeEndPointMethodAdapter(), getRecipeMidPointMethodAdapter());
	}

	private MethodAdapter<T> getRecipeEndPointMethodAdapter() {
		// Pairs the component with the end-point method and that component's end-point results, so
		// the dialog shows results matching the method.
		return new MethodAdapter<>(getBean().getComponent(), BigRealRecipeMethod.RECIPE_END_POINT, getBean()
				.getComponent().getRecipeEndpoint(), this.typeClass);
	}

	private MethodAdapter<T> getRecipeMidPointMethodAdapter() {
		return new MethodAdapter<>(getBean().getComponent(), BigRealRecipeMethod.RECIPE_MID_POINT, getBean()
				.getComponent().getRecipeMidpoint(), this.typeClass);
	}

	@Override
	public ValueModel getWeightModel() {
		// Value model for the bean's "weight" property, looked up by name, so the bean must expose
		// that property. PresentationModel caches it, so repeated calls return the same model.
		return getModel("weight");
	}

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.lcia.weighted.WeightedLciaComponentAdapter#getName()
	 */
	@Override
	public String getName() {
		return this.name;
	}

	/*
	 * (non-Javadoc)
	 * @see org.pridero.swing.model.lcia.weighted.WeightedLciaComponentAdapter#isMutable()
	 */
	@Override
	public boolean isMutable() {
		return this.mutable;
	}

}

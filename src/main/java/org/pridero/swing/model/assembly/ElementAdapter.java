/*
 * Presentation model for one assembly element shown in the element dialog, with value models for
 * its component choice, count spinner and unit. Bindings go straight to the bean's properties, so
 * edits change the element immediately. Its options come from a validation support that checks the
 * bean with ElementValidator and uses its own OK/Cancel action support.
 */
package org.pridero.swing.model.assembly;

import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import javax.measure.quantity.Dimensionless;
import javax.swing.SpinnerModel;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.pridero.model.assembly.ElementValidator;
import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.binding.converter.IsEqualConverter;
import org.util.math3.swing.SpinnerBigRealModelUtils;
import org.util.measure.unit.converter.UnitToStringConverter;
import org.util.swing.action.ActionSupport;
import org.util.swing.dialog.JOptionPaneAction;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class ElementAdapter<T extends Comparable<T>, C extends Component, E extends Element<T, C>> extends PresentationModel<E> implements OptionSupport {

    private final List<C> components;

    private final OptionSupport optionSupport;

    /**
     * Constructeur par défaut.
     *
     * @param bean de la présentation.
     * @param components composants sélectionnables.
     * @param arithmetic arithmétique sur les éléments.
     */
    public ElementAdapter(E bean, Iterable<C> components, GenericArithmetic<T> arithmetic) {
        super(bean);
        // Immutable copy of the choices, so each SelectionInList built from it sees a fixed list.
        this.components = ImmutableList.copyOf(components);
        optionSupport = new DefaultOptionSupport(createValidationActionSupport(arithmetic));
    }

    protected ActionSupport createValidationActionSupport(GenericArithmetic<T> arithmetic) {
        // The bean is cast to ObservableBean2, so E must implement it at run time or this throws
        // ClassCastException.
        return new DefaultBeanValidationSupport((ObservableBean2) getBean(),
                new ElementValidator(arithmetic), JOptionPaneAction.createOkCancelActionSupport());
    }

    /**
     * Retourne la sélection parmi les composants sélectionnables.
     *
     * @return sélection des composants.
     */
    public SelectionInList<C> getComponentSelectionInList() {
        // Choosing an item in the returned selection writes it to the element property; a new
        // selection object is made on each call.
        return new SelectionInList<>(components, getModel("element"));
    }

    /**
     * Non-Javadoc, @see org.util.swing.option.OptionSupport#getInitialOption().
     */
    @Override
    public Object getInitialOption() {
        return optionSupport.getInitialOption();
    }

    /**
     * Non-Javadoc, @see org.util.swing.option.OptionSupport#getOptions().
     */
    @Override
    public Object[] getOptions() {
        return optionSupport.getOptions();
    }

    public SpinnerModel getSpinnerCountModel() {
        return SpinnerBigRealModelUtils.getSpinnerBigRealModel(getModel("count"), 0, 0, Integer.MAX_VALUE, 1);
    }

    public ValueModel getUnitModel() {
        // Presents the unit property as text through a converter, with a new converter wrapper on
        // each call.
        return UnitToStringConverter.unitToString(getModel("unit"));
    }

    public ValueModel isUnitModel() {
        // Compares the unit property with Dimensionless.UNIT through IsEqualConverter.
        return new IsEqualConverter(getModel("unit"), Dimensionless.UNIT);
    }
}

package org.util.math3.swing;

import java.beans.ConstructorProperties;

import javax.swing.AbstractSpinnerModel;

import org.apache.commons.math3.util.BigReal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * a model that defines a (potentially unbounded) increasing sequence
 * of {@code BigReal} values. It defines the next value as a value with
 * {@code stepSize} added to it.
 */
@AllArgsConstructor(onConstructor = @__({@ConstructorProperties({"value", "minimum", "maximum", "stepSize"})}))
@Builder
public class SpinnerBigRealModel extends AbstractSpinnerModel {

    /**
     * The value of the model.
     */
    @Getter
    private BigReal value;

    private final BigReal minimum;
    private final BigReal maximum;
    private final BigReal stepSize;
    
    public SpinnerBigRealModel(int value, int minimum, int maximum, int stepSize) {
    	this(new BigReal(value), new BigReal(minimum), new BigReal(maximum), new BigReal(stepSize));
    }

    @Override
    public Object getNextValue() {
    	// value and stepSize must be non-null here.
    	return getNextValue(value.add(stepSize));
    }
    
    /**
     * Returns {@code null} when the given value lies above the maximum.
     */
    private BigReal getNextValue(BigReal nextValue) {
        // A null maximum means no upper bound. The maximum itself is allowed. Example: value 9,
        // step 2, maximum 10 gives 11, so null is returned.
        return maximum!=null && maximum.compareTo(nextValue) < 0 ? null : nextValue;
    }

    @Override
    public Object getPreviousValue() {
    	return getPreviousValue(value.subtract(stepSize));
    }

    /**
     * Returns {@code null} when the given value lies below the minimum.
     */
    private Object getPreviousValue(BigReal previousValue) {
        // A null minimum means no lower bound. The minimum itself is allowed.
        return minimum!=null && minimum.compareTo(previousValue) > 0 ? null : previousValue;
    }
    
    private void setValue(BigReal value) {
        // Listeners are notified only on an actual change.
        if (!value.equals(this.value)) {
            this.value = value;
            fireStateChanged();
        }
    }

    @Override
    public void setValue(Object value) {
        // Null and non-BigReal values are ignored without an event. Values are not checked against
        // minimum or maximum.
        if ((value != null) && (value instanceof BigReal)) {
            setValue((BigReal) value);
        }
    }

}

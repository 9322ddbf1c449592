/*
 * Holds a separator character and fires a property change each time it is set, so bound listeners
 * can follow it.
 */
package org.util.data.csv.separator;

import com.jgoodies.binding.beans.Model;

public final class SeparatorModel extends Model implements Separator {

    /**
     * Starts as the comma from Separators until setSeparator is called.
     */
    private Character separator = Separators.getCommaSeparator();

    public SeparatorModel() {
    }

    @Override
    public void setSeparator(final Character separator) {
        final Character oldSeparator = this.separator;
        this.separator = separator;
        firePropertyChange(PROPERTY_SEPARATOR, oldSeparator, separator);
    }

    @Override
    public Character getSeparator() {
        return separator;
    }

}

/*
 * Declares an observable bean holding one separator character, whose changes are reported under
 * the "separator" property name.
 */
package org.util.data.csv.separator;

import com.jgoodies.common.bean.ObservableBean2;

public interface Separator extends ObservableBean2 {

    // Constants
    String PROPERTY_SEPARATOR = "separator";

    // Accessors
    Character getSeparator();

    void setSeparator(Character separator);
}

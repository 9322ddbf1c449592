/*
 * Read-only JGoodies converter that exposes the metadata description of the component held by a
 * subject value model, or null when there is no component or no metadata; a static factory allows
 * fluent use.
 */
package org.pridero.swing.model;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import org.pridero.model.Component;

public class ComponentToDescriptionConverter extends AbstractConverter {

  public ComponentToDescriptionConverter(ValueModel subject) {
    super(subject);
  }

  public static ComponentToDescriptionConverter componentToDescription(ValueModel subject) {
    return new ComponentToDescriptionConverter(subject);
  }

  @Override
  public Object convertFromSubject(Object subjectValue) {
    if (subjectValue == null || ((Component) subjectValue).getMetadata() == null) {
      return null;
    }
    return ((Component) subjectValue).getMetadata().getDescription();
  }

  @Override
  public void setValue(Object newValue) {
    // Writes are refused, so a view bound to it cannot push a description back.
    throw new UnsupportedOperationException();
  }
}

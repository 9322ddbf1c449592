/*
 * Turns each Color held by the wrapped value model into a ColorIcon of the fixed size given at
 * construction, so an icon-typed view can follow a color model; conversion runs only from the
 * model toward the view.
 */
package org.util.swing.jgoodies.binding.converter;

import com.jgoodies.binding.value.ValueModel;

import java.awt.Color;
import java.awt.Dimension;

import org.util.jgoodies.binding.value.AbstractNewValueConverter;
import org.util.swing.icon.ColorIcon;

public class ColorIconConverter extends AbstractNewValueConverter {
  private final Dimension dimension;

  public ColorIconConverter(ValueModel colorModel, Dimension dimension) {
    super(colorModel);
    this.dimension = dimension;
  }

  private Object convertFromColor(Color color) {
    return new ColorIcon(color, dimension);
  }

  @Override
  public Object convertFromSubject(Object subjectValue) {
    return convertFromColor((Color) subjectValue);
  }

  @Override
  public void setValue(Object newValue) {
    throw new UnsupportedOperationException();
  }
}

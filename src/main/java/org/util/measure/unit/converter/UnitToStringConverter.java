/*
 * Shows a unit-valued model as text: reads format the unit, and writes parse text back into a
 * unit.
 */
package org.util.measure.unit.converter;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import javax.measure.unit.Unit;

public class UnitToStringConverter extends AbstractConverter {
	protected UnitToStringConverter(ValueModel subject) {
		super(subject);
	}


	public static UnitToStringConverter unitToString(ValueModel subject) {
		return new UnitToStringConverter(subject);
	}


	private void convertFromString(String newValue) {
		// Unit.valueOf parses with the default format, so kWh resolves only once labels are
		// registered.
		subject.setValue(Unit.valueOf(newValue));
	}


	@Override
	public Object convertFromSubject(Object subjectValue) {
		return convertFromUnit((Unit<?>) subjectValue);
	}


	private Object convertFromUnit(Unit<?> unit) {
		// A null subject value throws a NullPointerException here.
		return unit.toString();
	}


	@Override
	public void setValue(Object newValue) {
		convertFromString((String) newValue);
	}
}

/*
 * Grid of labelled double fields, one row per label. initialize adds label-and-field rows, and
 * bind then ties each field to the buffered model at the same index of a list presentation model.
 * Fields exist only after initialize, so bind must come after it; calling initialize again appends
 * more rows.
 */
package org.util.swing;

import com.google.common.base.Function;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Iterables;
import com.google.common.collect.Range;
import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.util.swing.jgoodies.binding.ListPresentationModel;

public class JPanelDoubleList extends JPanel {

	private final List<String> labels = new ArrayList<String>();
	private final List<JFormattedTextFieldDouble> fields = new ArrayList<JFormattedTextFieldDouble>();

	public JPanelDoubleList() {
		initialize();
	}

	private void addField() {

		JFormattedTextFieldDouble field = new JFormattedTextFieldDouble();
		field.setColumns(5);
		// The row is the number of fields already placed, in column 1; every row after the first
		// gets a 5-pixel top gap.
		add(field,
				new GridBagConstraints(1, getFields().size(), 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets((getFields().isEmpty() ? 0 : 5), 5, 0, 0),
						0, 0));
		getFields().add(field);
	}

	private void addLabel(String text) {

		JLabel label = new JLabel(text);
		// The label goes in column 0, right-aligned. Each label is added just before its field, so
		// the label and field counts give the same row.
		add(label, new GridBagConstraints(0, getLabels().size(), 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets((getLabels().isEmpty() ? 0 : 5), 0, 0, 0), 0, 0));
		getLabels().add(text);
	}

	public void bind(ListPresentationModel<Double> adapter) {

		for (int index = 0; index < getFields().size(); index++) {
			Bindings.bind(getFields().get(index), adapter.getBufferedModelAt(index));
		}
	}

	protected List<JFormattedTextFieldDouble> getFields() {
		return fields;
	}

	public List<String> getLabels() {
		return labels;
	}

	/**
	 * Produces "prefix n" for n from 1 to size; for example, size 3 and prefix "Class" give "Class
	 * 1", "Class 2" and "Class 3".
	 */
	private Iterable<String> getPrefixedLabels(int size, final String labelPrefix) {

		return Iterables.transform(getSizeIterable(size), new Function<Integer, String>() {

			@Override
			public String apply(Integer input) {
				return String.format("%s %s", labelPrefix, input);
			}
		});
	}

	private Iterable<Integer> getSizeIterable(int size) {
		// A size below 1 makes Range.closed throw IllegalArgumentException.
		return ContiguousSet.create(Range.closed(1, size), DiscreteDomain.integers());
	}

	private void initialize() {

		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
	}

	public void initialize(int classes, String labelPrefix) {
		initialize(getPrefixedLabels(classes, labelPrefix));
	}

	public void initialize(Iterable<String> labels) {

		for (String label : labels) {
			addLabel(label);
			addField();
		}
	}
}

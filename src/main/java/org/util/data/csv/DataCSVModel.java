/*
 * Loads delimited text from a URL once and derives data rows, column names and column count from
 * it. On construction the text is read with the given charset and the separator is guessed from
 * the first line. The text is then parsed with opencsv, and the first row becomes a header when
 * any of its cells is not numeric. The saved text and parsed rows let setHeader and setSeparator
 * recompute without reopening the URL, and each of them then fires item, count and names events.
 */
package org.util.data.csv;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.io.CharStreams;
import com.opencsv.CSVReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

import org.util.data.csv.separator.Separator;
import org.util.data.csv.separator.SeparatorModel;
import org.util.data.csv.separator.Separators;
import org.util.data.name.generator.AbstractDataNameGenerator;
import org.util.data.name.generator.NumberedDataNameGenerator;
import org.util.jga.fn.GeneratorUtils;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.lang.string.StringUtils;

public final class DataCSVModel extends BeanModel implements DataCSV {

	private final URL url;
	private final Separator separator = new SeparatorModel();
	private final AbstractDataNameGenerator dataNameGenerator;

	private boolean header = false;

	private int count;

	private String fileString;
	private List<String[]> csvItems;
	private List<String[]> items;
	private List<String> names;

	public DataCSVModel(File file) throws MalformedURLException {
		this(file, new NumberedDataNameGenerator(), Charset.defaultCharset());
	}

	public DataCSVModel(File file, AbstractDataNameGenerator dataNameGenerator, Charset charset) throws MalformedURLException {
		this(file.toURI().toURL(), dataNameGenerator, charset);
	}

	public DataCSVModel(File file, Charset charset) throws MalformedURLException {
		this(file, new NumberedDataNameGenerator(), charset);
	}

	public DataCSVModel(URL url, AbstractDataNameGenerator dataNameGenerator, Charset charset) {
		this.url = url;
		this.dataNameGenerator = dataNameGenerator;
		initialize(charset);
		observeBean(separator);
	}

	/**
	 * An empty cell counts as non-numeric too: ["x", "1.5"] and ["", "2"] both make a header,
	 * while ["1", "2"] does not.
	 */
	private boolean findHeader(String[] items) {
		return Iterables.any(Arrays.asList(items), DataCSVUtils.isDataCSVHeader());
	}

	@SneakyThrows
	private Optional<Character> findSeparator(String firstLine) {
		// The order is fixed and the first match wins, so "a;b,c" gives a comma although the
		// semicolon comes first.
		if (firstLine.contains(Separators.getCommaSeparator().toString()))
			return Optional.of(Separators.getCommaSeparator());
		else if (firstLine.contains(Separators.getSemicolonSeparator().toString()))
			return Optional.of(Separators.getSemicolonSeparator());
		else if (firstLine.contains(Separators.getSpaceSeparator().toString()))
			return Optional.of(Separators.getSpaceSeparator());
		else if (firstLine.contains(Separators.getTabulationSeparator().toString()))
			return Optional.of(Separators.getTabulationSeparator());

		return Optional.absent();
	}

	private Iterable<String> generateNames() {
		dataNameGenerator.reset();
		return GeneratorUtils.repeatGenerator(dataNameGenerator, count);
	}

	@SneakyThrows
	private String getFirstLine(String fileString) {
		BufferedReader bufferedReader = new BufferedReader(new StringReader(fileString));
		// readLine returns null for empty text, hence the nullToEmpty at the call site.
		return bufferedReader.readLine();
	}

	@Override
	public Character getSeparator() {
		return separator.getSeparator();
	}

	@Override
	public URL getURL() {
		return url;
	}

	@SneakyThrows
	private void initialize(Charset charset) {
		// The resources close even when reading fails, and @SneakyThrows lets an IOException
		// escape the constructor unchecked.
		try (InputStream inputStream = url.openStream();
				InputStreamReader reader = new InputStreamReader(inputStream, charset)) {
			fileString = CharStreams.toString(reader);
		}
		Optional<Character> separator = findSeparator(Strings.nullToEmpty(getFirstLine(fileString)));
		if (separator.isPresent())
			this.separator.setSeparator(separator.get());
		initializeCSVItems();

		// An empty source keeps header false, so initializeItems does not slice an empty list.
		if (!csvItems.isEmpty())
			header = findHeader(csvItems.get(0));

		// Order matters: items need header, count needs items, and names need both header and
		// count, which generateNames reads.
		initializeItems();
		initializeCount();
		initializeNames();
	}

	private void initializeCount() {
		// Only data rows are measured, so a 2-cell header over 3-cell rows gives 3.
		count = DataCSVUtils.getDataCSVColumnCount(getItems());
	}

	@SneakyThrows
	private void initializeCSVItems() {
		CSVReader csvReader = new CSVReader(new StringReader(fileString), separator.getSeparator());
		csvItems = csvReader.readAll();
	}

	private void initializeItems() {
		// With a header this is a subList view of csvItems that skips the first row; otherwise it
		// is an immutable copy.
		items = header ? csvItems.subList(1, csvItems.size()) : ImmutableList.copyOf(csvItems);
	}

	private void initializeNames() {
		// Header cells, passed through getTrimToEmpties, become the names; otherwise count
		// generated names are used. A header's length can differ from count, which
		// DataCSVValidator reports.
		names = header && !csvItems.isEmpty() ? ImmutableList.copyOf(StringUtils.getTrimToEmpties(ImmutableList.copyOf(csvItems.get(0)))) : ImmutableList.copyOf(generateNames());
	}

	@Override
	public void setHeader(boolean header) {
		boolean oldHeader = this.header;
		this.header = header;
		firePropertyChange(PROPERTY_HEADER, oldHeader, header);

		// No reparse is needed, because the header flag only decides whether the first parsed row
		// is data.
		initializeItems();
		initializeCount();
		initializeNames();
		// These events pass null as the old value, so they are not dropped as unchanged.
		firePropertyChange(PROPERTY_ITEMS, null, items);
		firePropertyChange(PROPERTY_COUNT, null, count);
		firePropertyChange(PROPERTY_NAMES, null, names);
	}

	@Override
	public void setSeparator(Character separator) {
		this.separator.setSeparator(separator);
		// A new separator splits rows differently, so the saved text is reparsed; the header flag
		// is kept and not guessed again.
		initializeCSVItems();
		initializeItems();
		initializeCount();
		initializeNames();
		firePropertyChange(PROPERTY_ITEMS, null, items);
		firePropertyChange(PROPERTY_COUNT, null, count);
		firePropertyChange(PROPERTY_NAMES, null, names);
	}

	@Override
	public boolean isHeader() {
		return header;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public List<String[]> getItems() {
		return items;
	}

	@Override
	public List<String> getNames() {
		return names;
	}

}

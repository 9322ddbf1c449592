/*
 * Observable view of delimited text: its source URL, separator, header flag, data rows, column
 * names and column count, with property names for their change events.
 */
package org.util.data.csv;

import com.jgoodies.common.bean.ObservableBean2;

import java.net.URL;
import java.util.List;

import org.util.data.csv.separator.Separator;

public interface DataCSV extends ObservableBean2, Separator {

	public static final String PROPERTY_HEADER = "header";

	public static final String PROPERTY_COUNT = "count";
	public static final String PROPERTY_NAMES = "names";
	public static final String PROPERTY_ITEMS = "items";

	public URL getURL();
	
	public boolean isHeader();

	public void setHeader(boolean header);

	public int getCount();

	public List<String[]> getItems();

	public List<String> getNames();

}

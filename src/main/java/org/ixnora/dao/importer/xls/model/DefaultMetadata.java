/*
 * Metadata whose description is built only from its function text, wrapped in an html element;
 * attempts to set the description or an image directly are refused.
 */
package org.ixnora.dao.importer.xls.model;

import org.pridero.dao.importer.xls.model.MetadataUtils;
import org.pridero.dao.model.Metadata;

public class DefaultMetadata extends Metadata {
	private String function = "";

	public String getDescription() { return String.format("<html>%s</html>", getFunctionDescription()); }
	private Object getFunctionDescription() { return MetadataUtils.getFunctionParagraph(function); }

	/**
	 * Throws so the description cannot be replaced and stays derived from the function text.
	 */
	@Override public void setDescription(String description) { throw new UnsupportedOperationException(); }
	public void setImage(String image) { throw new UnsupportedOperationException(); }

	public String getFunction() { return function; }
	public void setFunction(String function) { this.function = function; }
}

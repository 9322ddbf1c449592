/*
 * Holds machine metadata as separate parts and builds the description from them on demand. The
 * parts are function text, EcoInvent sources, consumption and free text. The description cannot be
 * set directly.
 */
package org.ixnora.dao.importer.xls.model.network.civil_engineering;

import com.google.common.collect.Lists;

import java.util.List;

import org.pridero.dao.importer.xls.model.MetadataUtils;
import org.pridero.dao.model.Metadata;

public class MachineMetadata extends Metadata {
	
	/**
	 * Every part starts as an empty string or an empty list, so getDescription never formats a
	 * null part.
	 */
	private String function = "";
	private List<String> ecoinvents =	Lists.newArrayList();
	private String consumption = "";
	private String additional = "";
	
	public void addEcoinvent(String ecoinvent) {
		ecoinvents.add(ecoinvent);
	}
	
	private String getAdditionalDescription() {
		return MetadataUtils.getParagraph(additional);
	}
	
	private String getConsumptionDescription() {
		return MetadataUtils.getParagraph("Consommation", consumption);
	}
	
	/**
	 * The paragraphs are concatenated in a fixed order: function, EcoInvent sources, consumption,
	 * additional text. The result is wrapped in a single html element.
	 */
	public String getDescription() {
		return String.format("<html>%s%s%s%s</html>",
				getFunctionDescription(),
				getEcoinventDescription(),
				getConsumptionDescription(),
				getAdditionalDescription());
	}
	
	private String getEcoinventDescription() {
		return MetadataUtils.getParagraph("Source de données EcoInvent", ecoinvents);
	}
	
	public int getEcoinventSize() {
		return ecoinvents.size();
	}
	
	/**
	 * Declared as Object. String.format uses its toString for the %s slot.
	 */
	private Object getFunctionDescription() {
		return MetadataUtils.getFunctionParagraph(function);
	}
	
	/**
	 * Throws because the description is always derived from the parts.
	 */
	@Override
	public void setDescription(String description) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Copies the iterable into a new list. A lazy view passed in is read once, here, and later
	 * addEcoinvent calls do not touch the caller's iterable.
	 */
	public void setEcoinvents(Iterable<String> ecoinvents) {
		this.ecoinvents = Lists.newArrayList(ecoinvents);
	}
	
	public void setImage(String image) {
		throw new UnsupportedOperationException();
	}
	
	public void setFunction(String function) {
		this.function = function;
	}
	
	public void setConsumption(String consumption) {
		this.consumption = consumption;
	}
	
	public void setAdditional(String additional) {
		this.additional = additional;
	}
}

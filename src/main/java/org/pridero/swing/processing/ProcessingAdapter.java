/*
 * Holds a named Processing with its LCIA methods, root contribution and file exporter, and builds
 * UI-facing objects from them: a ControlAdapter over the processing's control, and an Excel export
 * action using the name and exporter. Each getter builds a new object on every call, and release
 * passes straight through to the processing.
 */
package org.pridero.swing.processing;

import javax.swing.Action;

import org.pridero.model.lcia.Method;
import org.pridero.processing.Processing;
import org.pridero.processing.contribution.Contribution;
import org.pridero.swing.processing.control.ControlAdapter;
import org.pridero.swing.processing.export.excel.ExcelProcessingExportAction;
import org.util.io.FileExporter;

public class ProcessingAdapter {

	private final String name;
	private final Processing processing;
	private final Method[] methods;
	private final Contribution rootContribution;
	private final FileExporter fileExporter;

	public ProcessingAdapter(String name, Processing processing, Method[] methods, Contribution rootContribution,
			FileExporter fileExporter) {
		this.name = name;
		this.processing = processing;
		this.methods = methods;
		this.rootContribution = rootContribution;
		this.fileExporter = fileExporter;
	}

	public ControlAdapter getControlAdapter() {
		return new ControlAdapter(processing.getControl(), methods, rootContribution);
	}

	public <T> Action getExcelExportAction() {
		return new ExcelProcessingExportAction<>(name, fileExporter);
	}

	public void release() {
		processing.release();
	}
}

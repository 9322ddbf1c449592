package org.pridero.swing.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;

import org.junit.Test;
import org.pridero.model.MetadataModel;

/** The "Descriptif" dialog, through the adapter and panel MetadataAction builds. */
public class MetadataAdapterTest {

	@Test
	public void aDescriptionIsKeptOnOkAndCannotBeChangedOnAShippedComponent() {
		final MetadataModel metadata = new MetadataModel();
		metadata.setDescription("<html><body>Trois bassins</body></html>");

		MetadataAdapter adapter = new MetadataAdapter(metadata, true);
		new JPanelMetadata().bind(adapter);
		adapter.getBufferedModel("description").setValue("<html><body>Deux bassins</body></html>");
		assertEquals("<html><body>Trois bassins</body></html>", metadata.getDescription());
		((JButton) adapter.getOptions()[0]).doClick();
		adapter.release();
		// The editor bound to the description gives it back as its own HTML.
		assertTrue(metadata.getDescription().contains("Deux bassins"));

		adapter = new MetadataAdapter(metadata, false);
		new JPanelMetadata().bind(adapter);
		assertFalse(((JButton) adapter.getOptions()[0]).isEnabled());
		adapter.release();
	}
}

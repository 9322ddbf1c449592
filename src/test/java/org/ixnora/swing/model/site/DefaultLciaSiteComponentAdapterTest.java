/*
 * Edits a machine through a DefaultLciaSiteComponentAdapter with a JPanelLciaSiteComponent bound
 * to it. A mutable copy offers four named site-method actions and takes its new name only when OK
 * is clicked; on the machine at index 1 of the knowledge base's list, the OK button is disabled.
 */
package org.ixnora.swing.model.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.UUID;

import javax.swing.Action;
import javax.swing.JButton;

import org.apache.commons.math3.util.BigReal;
import org.ixnora.model.component.t1object.T1Engine;
import org.ixnora.model.database.Database;
import org.ixnora.model.database.DatabaseUtils;
import org.ixnora.swing.KnowledgeBase;
import org.junit.Test;

/** On a machine, through the adapter and panel the EditVisitor builds for it. */
public class DefaultLciaSiteComponentAdapterTest {

	private static LciaSiteComponentAdapter<BigReal> edit(final Database database, final T1Engine machine) {
		// The adapter gets the machine, the BigReal value type and the database's other machines;
		// the last argument is null.
		final LciaSiteComponentAdapter<BigReal> adapter = new DefaultLciaSiteComponentAdapter<>(machine, BigReal.class,
				DatabaseUtils.getOtherMachines(database, machine), null);
		// Binding the panel before use makes the adapter behave as it does when shown for editing.
		new JPanelLciaSiteComponent<BigReal>().bindLciaSiteComponentAdapter(adapter);
		return adapter;
	}

	@Test
	public void aMutableMachineIsRenamedOnOkAndOffersItsFourSiteMethods() {
		final Database database = KnowledgeBase.create();
		// The clone gets a fresh UUID and a new name, so it is a separate machine.
		final T1Engine copy = (T1Engine) database.getSewerDatabase().getGcDatabase().getMachines().get(0).clone();
		copy.setUuid(UUID.randomUUID());
		copy.setName("Copie de machine");
		final LciaSiteComponentAdapter<BigReal> adapter = edit(database, copy);

		// On-site and off-site, each with ReCiPe endpoint and midpoint: every one must carry an
		// action with a name.
		for (final SiteMethodAdapter method : new SiteMethodAdapter[] {
				adapter.getSiteAdapter().getOnSiteRecipeEndpointMethodAdapter(),
				adapter.getSiteAdapter().getOnSiteRecipeMidpointMethodAdapter(),
				adapter.getSiteAdapter().getOffSiteRecipeEndpointMethodAdapter(),
				adapter.getSiteAdapter().getOffSiteRecipeMidpointMethodAdapter() }) {
			assertNotNull(method.getAction().getValue(Action.NAME));
		}
		adapter.getLciaComponentAdapter().getBufferedModel("name").setValue("Pelle");
		// The buffered name does not reach the machine before OK.
		assertEquals("Copie de machine", copy.getName());
		((JButton) adapter.getOptions()[0]).doClick();
		adapter.release();
		assertEquals("Pelle", copy.getName());
	}

	@Test
	public void aShippedMachineCannotBeChanged() {
		final Database database = KnowledgeBase.create();
		final T1Engine shipped = database.getSewerDatabase().getGcDatabase().getMachines().get(1);
		final LciaSiteComponentAdapter<BigReal> adapter = edit(database, shipped);
		// release is still called when OK cannot be clicked.
		assertFalse(((JButton) adapter.getOptions()[0]).isEnabled());
		adapter.release();
	}
}

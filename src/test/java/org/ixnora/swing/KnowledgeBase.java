package org.ixnora.swing;

import com.google.common.collect.ImmutableList;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.ixnora.model.Electricities;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.database.Database;
import org.ixnora.model.network.Networks;
import org.ixnora.model.station.Stations;
import org.ixnora.model.station.mass_balance.TreatmentMassBalance;
import org.ixnora.model.station.mass_balance.TreatmentRejection;
import org.util.math3.algorithms.Math3Arithmetic;
import org.util.math3.beanutils.BigRealBeanUtils;

/**
 * A knowledge base made from the 001 fixtures through the program's Database, cloned so that a test
 * may change it without touching the shared fixtures; and a way to find a node of the data tree.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class KnowledgeBase {

	static {
		Math3Arithmetic.initializeMath3Arithmetic();
		BigRealBeanUtils.initializeBigRealBeanutils();
	}

	public static Database create() {
		final Database database = new Database();
		database.setSewerDatabase(Networks.network());
		database.setStationDatabase(Stations.station());
		database.getEnergyDatabase().setElectricities(
				ImmutableList.of(Electricities.electricity1(), Electricities.electricity2()));
		final Database copy = database.clone();
		// The 1.1 fixtures have no "other" rejection, which every mass balance of 1.2 has.
		for (final AbstractStation station : copy.getStationDatabase().getTreatments()) {
			final TreatmentMassBalance massBalance = (TreatmentMassBalance) station;
			for (final TreatmentRejection rejection : new TreatmentRejection[] { massBalance.getNitrogenMassBalance(),
					massBalance.getPhosphorusMassBalance(), massBalance.getCarbonMassBalance(),
					massBalance.getCtoMassBalance(), massBalance.getEtmMassBalance() }) {
				rejection.setOther(rejection.getLand());
			}
		}
		return copy;
	}

	/**
	 * The path of the first node, depth first, whose user object is the given object or, given a
	 * class, of that class.
	 */
	public static TreePath path(final TreeModel treeModel, final Object userObject) {
		final Enumeration<?> nodes = ((DefaultMutableTreeNode) treeModel.getRoot()).preorderEnumeration();
		while (nodes.hasMoreElements()) {
			final DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			if (node.getUserObject() == userObject
					|| userObject instanceof Class && ((Class<?>) userObject).isInstance(node.getUserObject())) {
				return new TreePath(node.getPath());
			}
		}
		throw new AssertionError(userObject);
	}

	private KnowledgeBase() {
	}
}

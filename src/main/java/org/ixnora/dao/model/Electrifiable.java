/*
 * Contract for objects whose electric consumption is read and written as text.
 */
package org.ixnora.dao.model;

public interface Electrifiable {

	public abstract String getElectricConsumption();

	public abstract void setElectricConsumption(String electricConsumption);

}

/*
 * Declares an observable bean holding four optional BigReal values, for viruses, bacteria,
 * protozoa and helminths, each read and replaced through its own getter and setter. The PROPERTY_
 * strings are the names under which implementations report changes, so listeners should key on
 * these constants.
 */
package org.ixnora.model.station.pathogen;

import com.google.common.base.Optional;
import com.jgoodies.common.bean.ObservableBean2;

import org.apache.commons.math3.util.BigReal;

public interface Pathogen extends ObservableBean2 {

	public static final String PROPERTY_VIRUSES = "viruses";

	public static final String PROPERTY_BACTERIA = "bacteria";

	public static final String PROPERTY_PROTOZOA = "protozoa";

	public static final String PROPERTY_HELMINTHS = "helminths";

	/**
	 * Built from strings, so each limit is an exact decimal: 4, 9, 5 and 3 for the four categories
	 * in declaration order.
	 */
	public static final BigReal MAX_VIRUSES = new BigReal("4");

	public static final BigReal MAX_BACTERIA = new BigReal("9");

	public static final BigReal MAX_PROTOZOA = new BigReal("5");

	public static final BigReal MAX_HELMINTHS = new BigReal("3");

	public static final String NAME_VIRUSES = "Abattement Virus";

	public static final String NAME_BACTERIA = "Abattement Bactéries";

	public static final String NAME_PROTOZOA = "Abattement Protozoaires";

	public static final String NAME_HELMINTHS = "Abattement Helminthes";



	public Pathogen clone();

	public Optional<BigReal> getViruses();

	public void setViruses(Optional<BigReal> viruses);

	public Optional<BigReal> getBacteria();

	public void setBacteria(Optional<BigReal> bacteria);

	public Optional<BigReal> getProtozoa();

	public void setProtozoa(Optional<BigReal> protozoa);

	public Optional<BigReal> getHelminths();

	public void setHelminths(Optional<BigReal> helminths) ;

}

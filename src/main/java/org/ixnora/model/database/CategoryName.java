/*
 * Holds fixed display names for categories, such as the one CpDatabase returns from getName, so
 * every user of a category name refers to the same string.
 */
package org.ixnora.model.database;

/**
 * Display names of the categories.
 */
public class CategoryName {
	/**
	 * Several values contain accented characters, so the source encoding has to keep them intact
	 * for names to match.
	 */
	public static final String MATERIAL_CATEGORY_NAME = "Matériaux";
	public static final String MACHINE_CATEGORY_NAME = "Machines";
	public static final String COMPONENT_CATEGORY_NAME = "Composants Elémentaires";
	
	public static final String CIVIL_ENGINEERING_CATEGORY_NAME = "Travaux";

	public static final String SUBSET_NETWORK_CATEGORY_NAME = "Sous-ensembles";
	public static final String SUB_NETWORK_CATEGORY_NAME = "Sous-réseaux";
	public static final String REAGENT_CATEGORY_NAME = "Réactifs";
	public static final String TREATMENT_CATEGORY_NAME = "Filières";
	public static final String AGGREGATE_CATEGORY_NAME = "Assemblages";
	public static final String CONSUMABLE_CATEGORY_NAME = "Consommables et Interventions";
	public static final String ASSEMBLY_ELEMENT_CATEGORY_NAME = "Eléments à assembler";
}

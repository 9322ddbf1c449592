/*
 * Declares an empty class with no fields, constructors or methods.
 */
package org.ixnora.model.database;

public class CaracterizationMatrixDatabase {
}

/*
 * Fills one assembly element supplied by the caller from a cell area of a sheet. The referenced
 * component is found among the candidates by the code in the area's first cell. The comment and
 * the count are then read from cells that ImporterUtils locates. The same element instance is
 * mutated and returned on each call, so reusing one importer across several areas yields one
 * object, holding only the last area's values.
 */
package org.pridero.dao.importer.xls.model;

import com.google.common.collect.Iterables;

import java.beans.ConstructorProperties;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.model.AssemblyElement;
import org.pridero.dao.model.Component;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.AreaReference;

public class DefaultAssemblyElementImporter< E extends Component, T extends AssemblyElement< E > >
	implements AssemblyElementImporter< T >
{

    public static < E extends Component, T extends AssemblyElement< E > > T importElement(
	    Sheet sheet, T assemblyElement, Iterable< E > elements, AreaReference area )
    {
	return new DefaultAssemblyElementImporter< E, T >(sheet, assemblyElement, elements)
		.importFrom( area );
    }

    private final T assemblyElement;
    private final Iterable< E > elements;

    private final Sheet sheet;

    @ConstructorProperties( { "sheet", "assemblyElement", "elements" } )
    public DefaultAssemblyElementImporter( Sheet sheet, T assemblyElement, Iterable< E > elements )
    {
	this.sheet = sheet;
	this.assemblyElement = assemblyElement;
	this.elements = elements;
    }

    @Override
    public T importFrom( AreaReference area )
    {
	// Iterables.find without a default throws NoSuchElementException when no candidate's UUID
	// matches the code, so an unknown code aborts this element's import.
	assemblyElement
		.setElement( Iterables
			.find( elements, ComponentUtils.< E > componentCode( XlsUtils.cellToString( sheet, area
				.getFirstCell() ) ) ) );
	assemblyElement.setComment( XlsUtils.cellToString( sheet,
		ImporterUtils.commentArea( area ) ) );
	// The count is stored as the cell's string form, with no numeric parsing here.
	assemblyElement.setCount( XlsUtils.cellToString( sheet, ImporterUtils.countArea( area ) ) );
	return assemblyElement;
    }
}

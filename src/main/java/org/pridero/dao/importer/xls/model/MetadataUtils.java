/*
 * Formats text as HTML paragraphs for metadata descriptions. Empty input gives an empty string, so
 * absent sections disappear from the concatenated description.
 */
package org.pridero.dao.importer.xls.model;

import com.google.common.base.Joiner;

import java.util.List;

public class MetadataUtils
{

    public static String getFunctionParagraph( String value )
    {
	return getParagraph( "Fonction du composant", value );
    }

    public static String getParagraph( String value )
    {
	// A null value throws NullPointerException at isEmpty. Values are inserted without HTML
	// escaping.
	return value.isEmpty() ? "" : String.format( "<p>%s</p>", value );
    }

    public static String getParagraph( String title, List< String > values )
    {
	// Values are joined with <br>, so title T with [a, b] gives <p><b>T</b><br>a<br>b</p>.
	return values.isEmpty() ? "" : String.format( "<p><b>%s</b><br>%s</p>", title, Joiner.on(
		"<br>" ).join( values ) );
    }

    public static String getParagraph( String title, String value )
    {
	return value.isEmpty() ? "" : String.format( "<p><b>%s</b><br>%s</p>", title, value );
    }
}

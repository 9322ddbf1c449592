/*
 * Holds lists of text lines for four sections and renders them as one HTML description, with each
 * non-empty list becoming a titled paragraph through MetadataUtils. The description can only be
 * derived, so setDescription and setImage throw. Section sizes are exposed so that an importer can
 * place each later sheet block below the earlier ones.
 */
package org.pridero.dao.importer.xls.model;

import com.google.common.collect.Lists;

import java.util.List;

import org.pridero.dao.model.Metadata;

public class EcoinventMetadata extends Metadata
{

    private List< String > ecoinvents = Lists.newArrayList();
    private final List< String > comments = Lists.newArrayList();
    private List< String > transports = Lists.newArrayList();
    private List< String > endOfLifes = Lists.newArrayList();

    public void addEcoinvent( String ecoinvent )
    {
	ecoinvents.add( ecoinvent );
    }

    private String getCommentDescription()
    {
	return MetadataUtils.getParagraph( "Commentaires", comments );
    }

    @Override
    public String getDescription()
    {
	// Sections appear in the order sources, transport, end of life, comments, and empty ones
	// render as nothing. With only transports a and b, the result is
	// <html><p><b>Transport</b><br>a<br>b</p></html>.
	return String.format( "<html>%s%s%s%s</html>", getEcoinventDescription(),
		getTransportDescription(), getEndOfLifeDescription(), getCommentDescription() );
    }

    private String getEcoinventDescription()
    {
	return MetadataUtils.getParagraph( "Source de données adapté d'Ecoinvent v3", ecoinvents );
    }

    public int getEcoinventSize()
    {
	return ecoinvents.size();
    }

    private String getEndOfLifeDescription()
    {
	return MetadataUtils.getParagraph( "Fin de vie", endOfLifes );
    }

    private String getTransportDescription()
    {
	return MetadataUtils.getParagraph( "Transport", transports );
    }

    public int getTransportSize()
    {
	return transports.size();
    }

    @Override
    public void setDescription( String description )
    {
	throw new UnsupportedOperationException();
    }

    /**
     * Each setter copies the iterable into a new list, so a lazy view is evaluated once here and
     * the sizes read later stay fixed.
     */
    public void setEcoinvents( Iterable< String > ecoinvents )
    {
	this.ecoinvents = Lists.newArrayList( ecoinvents );
    }

    public void setEndOfLifes( Iterable< String > endOfLifes )
    {
	this.endOfLifes = Lists.newArrayList( endOfLifes );
    }

    @Override
    public void setImage( String image )
    {
	throw new UnsupportedOperationException();
    }

    public void setTransports( Iterable< String > transports )
    {
	this.transports = Lists.newArrayList( transports );
    }
}

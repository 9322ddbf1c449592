package org.util.jgoodies.validation.range;

import com.google.common.collect.BoundType;
import com.google.common.collect.Range;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationMessage;

import org.apache.commons.beanutils.ConvertUtils;

/**
 * {@link ValidationMessage} associé au {@link Range}.
 */
public final class RangeValidationMessage<T extends Comparable<T>> implements ValidationMessage
{
    /** Le nom de la valeur testée. */
    private final String name;

    /** Le {@link Range} de valeurs autorisées. */
    private final Range<T> range;

    /** Le niveau de sévérité du message de validation. */
    private final Severity severity;

    /** Un objet facultatif permettant de se baser sur une clé de message. */
    private final Object key;

    /**
     * Costructeur d'un {@link ValidationMessage} sur un {@link Range}.
     *
     * @param name Le nom de la valeur testée.
     * @param range Le {@link Range} de valeurs autorisées.
     * @param severity Le niveau de sévérité du message de validation.
     */
    public RangeValidationMessage(final String name, final Range<T> range, final Severity severity)
    {
        // This delegates with a null key, so messages built through this constructor return null
        // from key().
        this(name, range, severity, null);
    }

    /**
     * Costructeur d'un {@link ValidationMessage} sur un {@link Range}.
     *
     * @param name Le nom de la valeur testée.
     * @param range Le {@link Range} de valeurs autorisées.
     * @param severity Le niveau de sévérité du message de validation.
     * @param key Un objet facultatif permettant de se baser sur une clé de message.
     */
    public RangeValidationMessage(final String name, final Range<T> range, final Severity severity, final Object key)
    {
        this.name = name;
        this.range = range;
        this.severity = severity;
        this.key = key;
    }

    /**
     * Construit la représentation au format texte du {@link RangeValidationMessage} testé.
     *
     * @return La description complète du message.
     *
     * @see org.apache.commons.beanutils.ConvertUtils#convert(Object value, Class clazz)
     */
    @Override
    public String formattedText()
    {
        final StringBuilder builder = new StringBuilder();
        // The three branches are mutually exclusive. A range with no bound at all, such as
        // Range.all(), matches none of them and yields an empty text.
        if (range.hasLowerBound() && (!range.hasUpperBound()))
        {
            builder.append(String.format("'%s' doit être %s", name, this.getLowerBoundString()));
        }
        if (range.hasLowerBound() && (range.hasUpperBound()))
        {
            // For the range [0, 10) named age, this gives "'age' doit être >= 0 et < 10".
            builder.append(String.format("'%s' doit être %s et %s",
                name,
                this.getLowerBoundString(),
                this.getUpperBoundString()));
        }
        if ((!range.hasLowerBound()) && (range.hasUpperBound()))
        {
            builder.append(String.format("'%s' doit être %s", name, this.getUpperBoundString()));
        }
        // The text is rebuilt on each call from the current range and name. Nothing is cached.
        return builder.toString();
    }

    /**
     * Retourne la description s'appliquant aux contraintes de borne données par un {@code BoundType}.
     *
     * @param boundType Le {@code BoundType}.
     * @param endpoint L'extremité testée.
     * @return La description détaillée du message.
     *
     * @see org.apache.commons.beanutils.ConvertUtils#convert(Object value, Class clazz)
     */
    private String getEndpointString(final BoundType boundType, final Object endpoint)
    {
        final StringBuilder builder = new StringBuilder();
        // Only a closed bound adds "=", turning ">" into ">=" and "<" into "<=".
        if (boundType == BoundType.CLOSED)
        {
            builder.append("=");
        }
        // The space always separates the operator from the value: "> 5" for an open bound, ">= 5"
        // for a closed one.
        builder.append(" ");
        // The endpoint is rendered through the String converter registered in ConvertUtils, so its
        // display follows that converter.
        builder.append(ConvertUtils.convert(endpoint, String.class));
        return builder.toString();
    }

    /**
     * @return La description détaillée de la borne inférieure du {@link Range} associé au message.
     *
     * @see org.apache.commons.beanutils.ConvertUtils#convert(Object value, Class clazz)
     */
    private String getLowerBoundString()
    {
        final StringBuilder builder = new StringBuilder(">");
        // lowerEndpoint throws an IllegalStateException on a range without a lower bound, so this
        // is only called after hasLowerBound returned true.
        builder.append(this.getEndpointString(range.lowerBoundType(), range.lowerEndpoint()));
        return builder.toString();
    }

    /**
     * @return La description détaillée de la borne supérieure du {@link Range} associé au message.
     *
     * @see org.apache.commons.beanutils.ConvertUtils#convert(Object value, Class clazz)
     */
    private String getUpperBoundString()
    {
        final StringBuilder builder = new StringBuilder("<");
        // upperEndpoint throws an IllegalStateException without an upper bound. formattedText
        // guards every call with hasUpperBound.
        builder.append(this.getEndpointString(range.upperBoundType(), range.upperEndpoint()));
        return builder.toString();
    }

    /**
     * Renvoie un objet facultatif permettant de se baser sur une clé de messages.
     *
     * @see com.jgoodies.validation.ValidationMessage#key()
     */
    @Override
    public Object key()
    {
        return key;
    }

    /**
     * Renvoie le niveau de sévérité du message de validation.
     *
     * @see com.jgoodies.validation.ValidationMessage#severity()
     */
    @Override
    public Severity severity()
    {
        return severity;
    }
}

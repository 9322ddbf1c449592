/*
 * Turns the sanitations chosen per column of a category dataset into a pie dataset. The
 * constructor copies those choices into an immutable multiset. Each distinct sanitation becomes
 * one pie key, and its value is the number of columns that chose it. The key list is built on
 * first use and then reused, so index and key lookups always agree on the same order.
 */
package org.ixnora.swing.decision.impacting;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Multiset;

import java.util.List;

import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.swing.decision.impacting.function.ImpactingFunction;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.AbstractDataset;
import org.jfree.data.general.PieDataset;

public class ImpactingDataset extends AbstractDataset implements PieDataset
{
    private final Multiset<Sanitation> sanitations;
    /**
     * Created by the first getKeys call. The multiset is immutable, so the cached list cannot
     * drift from it.
     */
    private List<?> keys;

    public ImpactingDataset(CategoryDataset categoryDataset, ImpactingFunction impactingFunction)
    {
        this.sanitations = ImmutableMultiset.copyOf(ImpactingUtils.getImpactingSanitations(categoryDataset, impactingFunction));
    }

    @Override
    public int getIndex(Comparable key)
    {
        // Returns -1 for a key that is not one of the chosen sanitations.
        return getKeys().indexOf(key);
    }

    @Override
    public int getItemCount()
    {
        return sanitations.elementSet().size();
    }

    @Override
    public Comparable<?> getKey(int index)
    {
        return (Comparable<?>) getKeys().get(index);
    }

    @Override
    public List<?> getKeys()
    {
        return (keys != null) ? keys : (keys = ImmutableList.copyOf(sanitations.elementSet()));
    }

    @Override
    public Number getValue(Comparable key)
    {
        // Multiset.count returns 0 for any key that is absent, including keys that are not
        // sanitations.
        return sanitations.count(key);
    }

    @Override
    public Number getValue(int index)
    {
        return getValue(getKey(index));
    }
}

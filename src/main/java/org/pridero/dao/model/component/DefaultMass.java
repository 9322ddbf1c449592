/*
 * Abstract base for enum-keyed mass values stored as strings. The constructor seeds each key in
 * the given array with an empty string, and setValues assigns values to keys by their position in
 * that array.
 */
package org.pridero.dao.model.component;

import com.google.common.collect.Maps;

import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.iter.SizedIterable;
import edu.rice.cs.plt.tuple.Pair;

import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.bitbucket.dollar.Dollar;

public abstract class DefaultMass<K extends Enum<K>> {
    private final K[] keys;
    private final Map<K, String> mass;
    
    protected DefaultMass(final K[] keys, final Class<K> type) {
        this.keys = keys;
        
        mass = Maps.newEnumMap(type);
        // Seeding makes getMass non-null for every key in the array, while enum constants left out
        // of the array still return null.
        for (K key : keys) {
            mass.put(key, "");
        }
    }
    
    @Override
    public boolean equals(final Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }
    
    public String getMass(final K key) {
        return mass.get(key);
    }
    
    public void setMass(final K key, final String value) {
        mass.put(key, value);
    }
    
    public void setValues(final Iterable<String> values) {
        // Keys {A, B} with values "1", "2" set A to "1" and B to "2".
        setValues(IterUtil.zip(Dollar.$(keys), values));
    }
    
    private void setValues(final SizedIterable<Pair<K, String>> substanceValues) {
        for (Pair<K, String> substanceValue : substanceValues) {
            mass.put(substanceValue.first(), substanceValue.second());
        }
    }
}

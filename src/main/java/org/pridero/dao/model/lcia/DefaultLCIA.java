/*
 * Holds string impact values keyed by an enum. A key array fixes the order in which values are
 * read out and assigned in bulk by position.
 */
package org.pridero.dao.model.lcia;

import com.google.common.collect.Maps;

import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.tuple.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.bitbucket.dollar.Dollar;

public class DefaultLCIA<K extends Enum<K>> {
    private final Map<K, String> impacts;
    
    private final K[] keys;
    
    public DefaultLCIA(final Class<K> type, final K[] keys) {
        // No key is seeded here, so getValue returns null for a key until a value is set for it.
        this.impacts = Maps.newEnumMap(type);
        this.keys = keys;
    }
    
    @Override
    public boolean equals(final Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }
    
    public String getValue(final K key) {
        return impacts.get(key);
    }
    
    public Iterable<String> getValues() {
        // Yields values in the order of the key array, with null for keys not yet set.
        final List<String> values = new ArrayList<String>(keys.length);
        for (K key : keys) {
            values.add(impacts.get(key));
        }
        return values;
    }
    
    public void setValue(final K key, final String value) {
        impacts.put(key, value);
    }
    
    public void setValues(final Iterable<String> values) {
        // Each value goes to the key at the same position in the key array. Passing another
        // instance's getValues() with the same keys therefore copies it entry by entry, nulls
        // included.
        for (Pair<K, String> entry : IterUtil.zip(Dollar.$(keys), values)) {
            setValue(entry.first(), entry.second());
        }
    }
}

package org.util.lang.string;

import com.google.common.cache.CacheLoader;

/**
 * Loads the initial count of a String instance.
 */
public class StringCountCacheLoader extends CacheLoader<String, Integer> {

    /**
     * Computes or retrieves the initial count of {@code key}.
     *
     * @param key the key to initialize
     */
    @Override
    public Integer load(final String key) throws Exception {
        // Counts start at 1, so the first renamed duplicate gets 1 and the next one gets 2.
        return Integer.valueOf(1);
    }

}

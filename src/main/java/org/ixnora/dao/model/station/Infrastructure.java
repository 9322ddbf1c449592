package org.ixnora.dao.model.station;

import org.ixnora.dao.model.site.LciaSiteComponent;

/**
 * A station's civil works, with on-site and off-site results and a capacity. Station keeps them in
 * their own list, and each Treatment points at one.
 */
public class Infrastructure extends LciaSiteComponent {

    private int capacity;

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(final int capacity) {
        this.capacity = capacity;
    }

}

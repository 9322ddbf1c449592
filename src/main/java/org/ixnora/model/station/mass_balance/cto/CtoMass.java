/*
 * Declares optional get and set access to a mass for each of the three organic trace compounds,
 * where an absent Optional means no value is set.
 */
package org.ixnora.model.station.mass_balance.cto;

import com.google.common.base.Optional;

public interface CtoMass<T>{
    
    public Optional<T> getDichloromethane();
    
    public Optional<T> getDichlorophenol();
    
    public Optional<T> getSimazine();

    public void setDichloromethane(Optional<T> mass);
    
    public void setDichlorophenol(Optional<T> mass);
    
    public void setSimazine(Optional<T> mass);
    
}

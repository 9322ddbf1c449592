/*
 * Declares optional get and set access to a mass for each of the twelve metallic trace elements in
 * EtmSubstance, where an absent Optional means no value is set. Each element has exactly one
 * getter and one setter, declared in two groups: eight elements first, then four.
 */
package org.ixnora.model.station.mass_balance.etm;

import com.google.common.base.Optional;

public interface EtmMass<T>{
    
    public Optional<T> getCo();
    
    public Optional<T> getAs();
    
    public Optional<T> getMo();
    
    public Optional<T> getZn();
    
    public Optional<T> getBa();
    
    public Optional<T> getCu();
    
    public Optional<T> getCr();
    
    public Optional<T> getV();

    public void setCo(Optional<T> mass);
    
    public void setAs(Optional<T> mass);
    
    public void setMo(Optional<T> mass);
    
    public void setZn(Optional<T> mass);
    
    public void setBa(Optional<T> mass);
    
    public void setCu(Optional<T> mass);
    
    public void setCr(Optional<T> mass);
    
    public void setV(Optional<T> mass);

    /**
     * The last four elements follow the same getter and setter pattern as the first eight.
     */
    public Optional<T> getCd();

    public Optional<T> getHg();

    public Optional<T> getNi();

    public Optional<T> getPb();

    public void setCd(Optional<T> mass);

    public void setHg(Optional<T> mass);

    public void setNi(Optional<T> mass);

    public void setPb(Optional<T> mass);
    
}

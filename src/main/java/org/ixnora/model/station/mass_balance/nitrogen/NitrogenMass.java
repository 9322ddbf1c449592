package org.ixnora.model.station.mass_balance.nitrogen;

import com.google.common.base.Optional;

/**
 * Masses associées à une élément de substance Azote.
 *
 */
public interface NitrogenMass<T> {

    /**
     * Renvoie la masse de N2.
     *
     * @return la masse de N2.
     */
    Optional<T> getNN2();

    /**
     * Renvoie la masse de N2O.
     *
     * @return la masse de N2O.
     */
    Optional<T> getNN2O();

    /**
     * Renvoie la masse de NH3.
     *
     * @return la masse de NH3.
     */
    Optional<T> getNNH3();

    /**
     * Renvoie la masse de NH4.
     *
     * @return la masse de NH4.
     */
    Optional<T> getNNH4();

    /**
     * Renvoie la masse de NO.
     *
     * @return la masse de NO.
     */
    Optional<T> getNNO();

    /**
     * Renvoie la masse de NO2.
     *
     * @return la masse de NO2.
     */
    Optional<T> getNNO2();

    /**
     * Renvoie la masse de NO3.
     *
     * @return la masse de NO3.
     */
    Optional<T> getNNO3();

    /**
     * Renvoie la masse de Norg.
     *
     * @return la masse de Norg.
     */
    Optional<T> getNOrg();

    /**
     * Positionne la masse de N2.
     *
     * @param mass la nouvelle masse de N2.
     */
    void setNN2(Optional<T> mass);

    /**
     * Positionne la masse de N2O.
     *
     * @param mass la nouvelle masse de N2O.
     */
    void setNN2O(Optional<T> mass);

    /**
     * Positionne la masse de NH3.
     *
     * @param mass la nouvelle masse de NH3.
     */
    void setNNH3(Optional<T> mass);

    /**
     * Positionne la masse de NH4.
     *
     * @param mass la nouvelle masse de NH4.
     */
    void setNNH4(Optional<T> mass);

    /**
     * Positionne la masse de NO.
     *
     * @param mass la nouvelle masse de NO.
     */
    void setNNO(Optional<T> mass);

    /**
     * Positionne la masse de NO2.
     *
     * @param mass la nouvelle masse de NO2.
     */
    void setNNO2(Optional<T> mass);

    /**
     * Positionne la masse de NO3.
     *
     * @param mass la nouvelle masse de NO3.
     */
    void setNNO3(Optional<T> mass);

    /**
     * Positionne la masse de Norg.
     *
     * @param mass la nouvelle masse de Norg.
     */
    void setNOrg(Optional<T> mass);

}

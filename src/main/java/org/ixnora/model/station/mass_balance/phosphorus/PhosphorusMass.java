package org.ixnora.model.station.mass_balance.phosphorus;

import com.google.common.base.Optional;

/**
 * Cette interface décrit les fonctionnalités nécessaires à un objet représentant les masses de Phosphore.
 *
 * @param <T> Le type de donnée utilisé pour la masse.
 */
public interface PhosphorusMass<T> {

    /**
     * Values are Optional so a substance can carry no value. Setters take an Optional as well.
     */
    public Optional<T> getPOrg();

    public Optional<T> getPP2O5();

    public Optional<T> getPPO4();

    public void setPOrg(Optional<T> mass);

    public void setPP2O5(Optional<T> mass);

    public void setPPO4(Optional<T> mass);
}

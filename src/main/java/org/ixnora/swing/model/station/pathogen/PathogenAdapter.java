/*
 * Exposes a pathogen editor's four group value models, its mutability flag, options from
 * OptionSupport and a release hook.
 */
package org.ixnora.swing.model.station.pathogen;

import com.jgoodies.binding.value.ValueModel;

import org.util.swing.option.OptionSupport;

public interface PathogenAdapter extends OptionSupport {

    boolean isMutable();

    ValueModel getVirusesModel();
    ValueModel getBacteriaModel();
    ValueModel getProtozoaModel();
    ValueModel getHelminthsModel();

    void release();
}

/*
 * Sets up Hibernate access to IXNORA data in the 1.2 layout. configure() extends the base mapping
 * set from ACVDefaultHibernateAcessor with mapping files drawn from three folders: the shared
 * hibernate folder, hibernate_1_1 and hibernate_1_2. The hibernate_1_2 folder adds
 * LciaSiteComponent, SpreadingOnSite, StepTreatment and OtherTreatment, and supplies its own
 * Machine, Infrastructure, Sludge, Station and TreatmentElement. exportTo and importFrom build a
 * new exporter or importer from the inherited configuration on every call, the exporter using the
 * held object and the importer the class type. Which entities both can handle rests on the mapping
 * list.
 */
package org.ixnora.dao.hibernate_1_2;

import org.pridero.dao.hibernate.ACVDefaultHibernateAcessor;
import org.ixnora.dao.hibernate.IXNORADefaultHibernateExporter;
import org.ixnora.dao.hibernate.IXNORADefaultHibernateImporter;
import org.hibernate.cfg.Configuration;
import org.util.hibernate.JDBC;

/**
 * Un objeto de acceso a información ACV mediante e implementando las interfaces
 * necesarias.
 *
 */
@SuppressWarnings("FinalClass")
public class IXNORADefaultHibernateAcessor_1_2<J extends JDBC, T> extends ACVDefaultHibernateAcessor<J, T> {
    //<editor-fold defaultstate="collapsed" desc="Constructors">

    /**
     * Crea un objeto de acceso para la clase {@code classType} y establecie el
     * campo @code{object} a {@code null}.
     *
     * @param classType
     */
    public IXNORADefaultHibernateAcessor_1_2(Class<T> classType) {
        // Leaves object null. importFrom reads only classType, while exportTo would hand the null
        // object to the exporter.
        this(classType, null);
    }

    /**
     * Crea un objeto de acceso para la clase {@code classType} y establece el
     * campo @code{object} a {@code object}.
     *
     * @param classType
     * @param object
     */
    public IXNORADefaultHibernateAcessor_1_2(Class<T> classType, T object) {
        // The base class keeps both values, and they come back here as the inherited classType and
        // object fields used by importFrom and exportTo.
        super(classType, object);
    }

    /**
     * Only the object is given; setting classType is left to the base constructor, and importFrom
     * depends on that value.
     */
    public IXNORADefaultHibernateAcessor_1_2(T object) {
        super(object);
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Protected Methods">
    @Override
    protected void configure(Configuration configuration) {
        // Base mappings go in first; the resources below add the IXNORA entities to the same
        // configuration.
        super.configure(configuration);
        // The list opens with the hibernate_1_2 site component and is then grouped by package,
        // with parts placed before the mappings that gather them, and Ixnora.xml last. Each entity
        // appears exactly once, taken from one of the three folders.
        configuration.addResource("org/ixnora/dao/hibernate_1_2/model/site/LciaSiteComponent.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/Material.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/MaterialElement.xml");

        // Machine is the only civil-engineering mapping taken from hibernate_1_2; the other three
        // stay shared.
        configuration.addResource("org/ixnora/dao/hibernate/model/network/civil_engineering/CivilEngineeringElement.xml");
        configuration.addResource("org/ixnora/dao/hibernate_1_2/model/network/civil_engineering/Machine.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/civil_engineering/MachineElement.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/civil_engineering/Team.xml");

        // The eight network component mappings, Pipe through PrimaryComponentElement, all come
        // from the shared folder.
        configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Pipe.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Manhole.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Other.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/component/LiftStation.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Inlet.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Outlet.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/component/Reservoir.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/component/PrimaryComponentElement.xml");

        // Assembly mappings sit between the components and Network.xml.
        configuration.addResource("org/ixnora/dao/hibernate/model/network/assembly/SubsetNetwork.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/assembly/SubsetNetworkElement.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/assembly/SubNetwork.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/assembly/SubNetworkElement.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/network/assembly/CompleteNetwork.xml");

        // Network is added after both the component group and the assembly group.
        configuration.addResource("org/ixnora/dao/hibernate/model/network/Network.xml");

        // Infrastructure comes from hibernate_1_2, so no shared Infrastructure mapping is added. A
        // second mapping of the same class would be rejected by Hibernate.
        configuration.addResource("org/ixnora/dao/hibernate_1_2/model/station/Infrastructure.xml");

        configuration.addResource("org/ixnora/dao/hibernate/model/station/Reagent.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/Consumable.xml");
        // Transport is still taken from the hibernate_1_1 folder.
        configuration.addResource("org/ixnora/dao/hibernate_1_1/model/station/Transport.xml");

        // The three shared sludge routes are followed by the 1.2-only SpreadingOnSite and
        // StepTreatment, and then by the hibernate_1_2 Sludge.
        configuration.addResource("org/ixnora/dao/hibernate/model/station/sludge/Incineration.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/sludge/Landfill.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/sludge/Spreading.xml");
        configuration.addResource("org/ixnora/dao/hibernate_1_2/model/station/sludge/SpreadingOnSite.xml");
        configuration.addResource("org/ixnora/dao/hibernate_1_2/model/station/sludge/StepTreatment.xml");
        configuration.addResource("org/ixnora/dao/hibernate_1_2/model/station/sludge/Sludge.xml");

        // Pathogen is still mapped from the hibernate_1_1 folder.
        configuration.addResource("org/ixnora/dao/hibernate_1_1/model/station/pathogen/Pathogen.xml");

        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/ConsumableElement.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/ReagentElement.xml");
        // Nitrogen and phosphorus each get mass, sludge mass and balance mappings, while carbon,
        // cto and etm get only mass and balance.
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/nitrogen/NitrogenMass.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/nitrogen/NitrogenSludgeMass.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/nitrogen/NitrogenMassBalance.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/phosphorus/PhosphorusMass.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/phosphorus/PhosphorusSludgeMass.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/phosphorus/PhosphorusMassBalance.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/carbon/CarbonMass.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/carbon/CarbonMassBalance.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/cto/CtoMass.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/cto/CtoMassBalance.xml");
        // EtmMass still comes from hibernate_1_1 while EtmMassBalance stays shared.
        configuration.addResource("org/ixnora/dao/hibernate_1_1/model/station/treatment/mass_balance/etm/EtmMass.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/mass_balance/etm/EtmMassBalance.xml");
        // Treatment comes from hibernate_1_1 and is followed by four treatment kinds, the last of
        // which, OtherTreatment, comes from hibernate_1_2.
        configuration.addResource("org/ixnora/dao/hibernate_1_1/model/station/treatment/Treatment.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/ActivatedSludge.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/ConstructedWetland.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/station/treatment/WasteStabilizationPond.xml");
        configuration.addResource("org/ixnora/dao/hibernate_1_2/model/station/treatment/OtherTreatment.xml");

        // Station comes from hibernate_1_2 and is added after every station part listed above.
        configuration.addResource("org/ixnora/dao/hibernate_1_2/model/station/Station.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/Electricity.xml");

        configuration.addResource("org/ixnora/dao/hibernate/model/sanitation/NetworkElement.xml");
        // TreatmentElement comes from hibernate_1_2 while NetworkElement and Sanitation stay
        // shared.
        configuration.addResource("org/ixnora/dao/hibernate_1_2/model/sanitation/TreatmentElement.xml");
        configuration.addResource("org/ixnora/dao/hibernate/model/sanitation/Sanitation.xml");
        // Ixnora.xml is added last, after every group above.
        configuration.addResource("org/ixnora/dao/hibernate/model/Ixnora.xml");
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Public Export and Import Methods">

    @Override
    public void exportTo(J jdbc) throws Exception {
        // A fresh exporter is built per call from the inherited configuration and the held object.
        // After the one-argument class constructor, that object is null.
        new IXNORADefaultHibernateExporter<>(configuration, object).exportTo(jdbc);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T importFrom(J jdbc) {
        // The cast is unchecked. The importer is built from classType, so the result matches T
        // only as far as the importer returns an instance of that class.
        return (T) new IXNORADefaultHibernateImporter<>(configuration, classType).importFrom(jdbc);
    }
    //</editor-fold>
}

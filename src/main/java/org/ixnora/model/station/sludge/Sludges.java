/*
 * Assembles sample sludge models from end-of-life entries, each pairing a weight with a component,
 * and can attach one common transport to three of those entries. sludge1() and sludge2() return a
 * new SludgeModel and new SludgeEOLModel wrappers on every call. The components inside come from
 * the cached accessors of Incinerations, Landfills, Spreadings, SpreadingOnSites and
 * StepTreatments, so models built by repeated calls share them. addTransportToSludge works on a
 * sludge that already exists; neither builder here calls it.
 */
package org.ixnora.model.station.sludge;

import org.ixnora.model.station.sludge.eol.SludgeEOL;
import org.ixnora.model.station.sludge.eol.SludgeEOLModel;
import org.apache.commons.math3.util.BigReal;

public class Sludges {
    
    /**
     * The sludge's incineration, landfill and spreading entries must already be set, because each
     * getter result is dereferenced. The on-site spreading and step-treatment entries get no
     * transport. All three entries receive the same cached Transport instance, and each gets its
     * own BigReal of 10.
     */
    public static void addTransportToSludge(Sludge sludge) {
        
        sludge.getIncineration().setTransportDistance(new BigReal("10"));
        sludge.getIncineration().setTransport(Transports.getTransport1());
        sludge.getLandfill().setTransportDistance(new BigReal("10"));
        sludge.getLandfill().setTransport(Transports.getTransport1());
        sludge.getSpreading().setTransportDistance(new BigReal("10"));
        sludge.getSpreading().setTransport(Transports.getTransport1());
        
    }
    
    
    /**
     * Weights sum to 100: 50 incineration + 30 landfill + 20 spreading + 0 on-site spreading + 0
     * step treatment.
     */
    public static SludgeModel sludge1() {
        SludgeModel sludge = new SludgeModel();
        sludge.setProduction(new BigReal("0.1"));
        sludge.setProductionComment("comment 1");
        sludge.setIncineration(sludgeEOLIncineration1());
        sludge.setLandfill(sludgeEOLLandfill1());
        sludge.setSpreading(sludgeEOLSpreading1());
        sludge.setSpreadingOnSite(sludgeEOLSpreadingOnSite1());
        sludge.setStepTreatment(sludgeEOLStepTreatment1());
        return sludge;
    }

    /**
     * Weights here sum to 1 (0.5 + 0.25 + 0.25 + 0 + 0). It reuses the same zero-weight on-site
     * spreading and step-treatment builders as sludge1().
     */
    public static SludgeModel sludge2() {
        SludgeModel sludge = new SludgeModel();
        sludge.setProduction(new BigReal("0.2"));
        sludge.setProductionComment("comment 2");
        sludge.setIncineration(sludgeEOLIncineration2());
        sludge.setLandfill(sludgeEOLLandfill2());
        sludge.setSpreading(sludgeEOLSpreading2());
        sludge.setSpreadingOnSite(sludgeEOLSpreadingOnSite1());
        sludge.setStepTreatment(sludgeEOLStepTreatment1());
        return sludge;
    }

    private static SludgeEOL sludgeEOLIncineration1() {
        SludgeEOL sludgeEOL = new SludgeEOLModel();
        sludgeEOL.setWeight(new BigReal("50"));
        sludgeEOL.setComponent(Incinerations.incineration1());
        return sludgeEOL;
    }

    private static SludgeEOL sludgeEOLIncineration2() {
        SludgeEOL sludgeEOL = new SludgeEOLModel();
        sludgeEOL.setWeight(new BigReal("0.5"));
        sludgeEOL.setComponent(Incinerations.incineration2());
        return sludgeEOL;
    }

    private static SludgeEOL sludgeEOLLandfill1() {
        SludgeEOL sludgeEOL = new SludgeEOLModel();
        sludgeEOL.setWeight(new BigReal("30"));
        sludgeEOL.setComponent(Landfills.landfill1());
        return sludgeEOL;
    }

    private static SludgeEOL sludgeEOLLandfill2() {
        SludgeEOL sludgeEOL = new SludgeEOLModel();
        sludgeEOL.setWeight(new BigReal("0.25"));
        sludgeEOL.setComponent(Landfills.landfill2());
        return sludgeEOL;
    }

    private static SludgeEOL sludgeEOLSpreading1() {
        SludgeEOL sludgeEOL = new SludgeEOLModel();
        sludgeEOL.setWeight(new BigReal("20"));
        sludgeEOL.setComponent(Spreadings.spreading1());
        return sludgeEOL;
    }
    
    private static SludgeEOL sludgeEOLSpreading2() {
        SludgeEOL sludgeEOL = new SludgeEOLModel();
        sludgeEOL.setWeight(new BigReal("0.25"));
        sludgeEOL.setComponent(Spreadings.spreading2());
        return sludgeEOL;
    }

    private static SludgeEOL sludgeEOLSpreadingOnSite1() {
        SludgeEOL sludgeEOL = new SludgeEOLModel();
        sludgeEOL.setWeight(new BigReal("0"));
        sludgeEOL.setComponent(SpreadingOnSites.spreadingOnSite1());
        return sludgeEOL;
    }

    private static SludgeEOL sludgeEOLStepTreatment1() {
        SludgeEOL sludgeEOL = new SludgeEOLModel();
        sludgeEOL.setWeight(new BigReal("0"));
        sludgeEOL.setComponent(StepTreatments.stepTreatment1());
        return sludgeEOL;
    }
    
}

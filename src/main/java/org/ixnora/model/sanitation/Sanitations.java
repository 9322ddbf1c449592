/*
 * Assembles three Sanitation fixtures from the network, treatment and electricity fixtures, each
 * with a UUID from the key matching its method name, a name, an author, a parsed date and numbered
 * metadata. Every call builds new Sanitation objects and element lists. Sanitations 1 and 3 share
 * electricity 1 and treatment pair 1 but differ in their second network element, while sanitation
 * 2 uses electricity 2 and treatment pair 2.
 */
package org.ixnora.model.sanitation;

import static org.pridero.model.MetadataBuilder.newMetadata;
import static org.pridero.model.UUIDMap.getUUID;
import static org.ixnora.model.sanitation.NetworkElements.networkElement1;
import static org.ixnora.model.sanitation.NetworkElements.networkElement2;
import static org.ixnora.model.sanitation.NetworkElements.networkElement3;
import static org.ixnora.model.sanitation.TreatmentElements.treatmentElement1;
import static org.ixnora.model.sanitation.TreatmentElements.treatmentElement2;
import static org.ixnora.model.sanitation.TreatmentElements.treatmentElement3;
import static org.ixnora.model.sanitation.TreatmentElements.treatmentElement4;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.ixnora.model.Electricities;

public class Sanitations {

  public static Sanitation sanitation1() throws ParseException {

    final Sanitation sanitation = new Sanitation();
    sanitation.setUuid(getUUID("sanitation1"));
    sanitation.setName("name 1");
    sanitation.setAuthor("author 1");
    // SimpleDateFormat reads the text in the JVM's default time zone, so the resulting instant
    // depends on that zone. Text that does not fit the pattern raises the ParseException the
    // method declares.
    sanitation.setDate(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse("2013/01/01 01:01:01"));
    sanitation.setElectricity(Electricities.electricity1());
    sanitation.setMetadata(newMetadata(1));

    sanitation.setNetworkElements(Lists.newArrayList(networkElement1(), networkElement2()));
    sanitation.setTreatmentElements(treatmentElements1());

    return sanitation;

  }

  public static Sanitation sanitation2() throws ParseException {

    final Sanitation sanitation = new Sanitation();
    sanitation.setUuid(getUUID("sanitation2"));
    sanitation.setName("name 2");
    sanitation.setAuthor("author 2");
    sanitation.setDate(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse("2013/02/02 02:02:02"));
    sanitation.setElectricity(Electricities.electricity2());
    sanitation.setMetadata(newMetadata(2));

    // Same network pair as sanitation 1, but in a separate new list.
    sanitation.setNetworkElements(Lists.newArrayList(networkElement1(), networkElement2()));
    sanitation.setTreatmentElements(treatmentElements2());

    return sanitation;

  }

  public static Sanitation sanitation3() throws ParseException {

    final Sanitation sanitation = new Sanitation();
    sanitation.setUuid(getUUID("sanitation3"));
    sanitation.setName("name 3");
    sanitation.setAuthor("author 3");
    // Uses the same date text as sanitation 2, so these two fixtures share a timestamp.
    sanitation.setDate(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse("2013/02/02 02:02:02"));
    sanitation.setElectricity(Electricities.electricity1());
    sanitation.setMetadata(newMetadata(3));

    // Unlike the other two fixtures, this list is an ImmutableList, so an add or remove on the
    // list passed here throws UnsupportedOperationException.
    sanitation.setNetworkElements(ImmutableList.of(networkElement1(), networkElement3()));
    sanitation.setTreatmentElements(treatmentElements1());

    return sanitation;

  }

  private static List<TreatmentElement> treatmentElements1() {
    return ImmutableList.of(treatmentElement1(), treatmentElement2());
  }

  private static List<TreatmentElement> treatmentElements2() {
    return ImmutableList.of(treatmentElement3(), treatmentElement4());
  }

}

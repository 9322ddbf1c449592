/*
 * Tests SewerDatabase.mergeSewerDatabase on materials. A network from the Networks fixture is
 * merged with a database holding otherMaterial1, material3() and otherMaterial2, and the result
 * must hold exactly three materials in a fixed order.
 */
package org.ixnora.model.database;

import static javax.measure.unit.SI.KILOGRAM;
import static org.pridero.model.LciaComponentInitializer.initializeBigRealLciaComponent;
import static org.pridero.model.UUIDMap.getUUID;
import static org.ixnora.model.network.Materials.material3;
import static org.ixnora.model.network.Networks.network;

import com.google.common.collect.ImmutableList;

import org.ixnora.model.component.t1object.T1Material;
import org.hamcrest.CoreMatchers;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class SewerDatabaseTest {

  private SewerDatabase network;
  private SewerDatabase other;
  private T1Material otherMaterial1;
  private T1Material otherMaterial2;


  @Before
  public void before() {
    network = network();
    other = new SewerDatabase();
    otherMaterial1 = new T1Material();
    // New instances initialized under the UUID keys material1 and material2, held in fields so the
    // merge result can be compared with them.
    initializeBigRealLciaComponent(
        getUUID("material1"),
        otherMaterial1,
        1,
        KILOGRAM,
        true);

    otherMaterial2 = new T1Material();
    initializeBigRealLciaComponent(
        getUUID("material2"),
        otherMaterial2,
        2,
        KILOGRAM,
        true);
    other.setMaterials(
        ImmutableList.of(
            otherMaterial1,
            material3(),
            otherMaterial2
        ));
  }


  @Test
  public void testMerge() {
    network.mergeSewerDatabase(other);
    Assert.assertEquals(
        3,
        network.getMaterials().size()
    );
    // The expected order is otherMaterial1, otherMaterial2, material3, not the 1, 3, 2 order of
    // the other list. The first two are checked by equality and the third by identity.
    Assert.assertEquals(
        otherMaterial1,
        network.getMaterials().get(0));
    Assert.assertEquals(
        otherMaterial2,
        network.getMaterials().get(1));

    Assert.assertThat(
        material3(),
        CoreMatchers.sameInstance(
            network.getMaterials().get(2))
    );
  }
}

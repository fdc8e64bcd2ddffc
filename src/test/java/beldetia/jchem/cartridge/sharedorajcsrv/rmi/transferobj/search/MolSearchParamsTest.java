/*
 * Checks MolSearchParams on one sample with every field set: its getters, its toString text, and
 * that serialization through IndexCreateInfoTest.roundTrip keeps each value, nested
 * TautomerSearchParams included.
 */
package beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import beldetia.jchem.base.persist.impl.InputData;
import beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.indexing.IndexCreateInfoTest;

import org.junit.Test;

public class MolSearchParamsTest {

  /**
   * Structure type 1 prints as reactions; TautomerSearchParams(true, false, "always") asks for
   * generic tautomers of the query only, as the getters below confirm.
   */
  private static MolSearchParams sample() {
    return new MolSearchParams(1, new InputData(), new InputData(), "SUBSTRUCTURE", "opts", true,
        null, new TautomerSearchParams(true, false, "always"), null, "qf", "tf", new int[] {1, 2});
  }

  @Test
  public void describesMoleculeSearch() {
    MolSearchParams params = sample();
    assertEquals("SUBSTRUCTURE", params.getSearchType());
    assertEquals("opts", params.getOptions());
    assertTrue(params.isAbsoluteStereo());
    assertTrue(params.getTautomerGenInfo().isCalcQueryGenericTautomer());
    assertFalse(params.getTautomerGenInfo().isCalcTargetGenericTautomer());
    String text = params.toString();
    // The printed label is MolSearchInfo, not the class name, and the structure type is printed by
    // name, not code.
    assertTrue(text, text.startsWith("MolSearchInfo [structureType=reactions, "));
    assertTrue(text, text.contains(", searchType=SUBSTRUCTURE, options=opts, absStereo=true, "));
    // The nested text lists the target flag before the query flag, the reverse of the
    // constructor's argument order.
    assertTrue(text, text.contains(", tautomerGenInfo=TautomerGenInfo [calcTargetGenericTautomer=false, "
        + "calcQueryGenericTautomer=true, tautomerEqualityMode=always], "));
    assertTrue(text, text.endsWith(", queryFlags=qf, targetFlags=tf, fingerPrintProps=[1, 2]]"));
  }

  @Test
  public void survivesSerialization() throws Exception {
    // Query and target are only checked for non-null, because InputData declares no fields to
    // compare.
    MolSearchParams copy = IndexCreateInfoTest.roundTrip(sample());
    assertEquals(1, copy.getStructureType());
    assertNotNull(copy.getQuery());
    assertNotNull(copy.getTarget());
    assertEquals("SUBSTRUCTURE", copy.getSearchType());
    assertEquals("opts", copy.getOptions());
    assertTrue(copy.isAbsoluteStereo());
    assertEquals("qf", copy.getQueryFlags());
    assertEquals("tf", copy.getTargetFlags());
    assertArrayEquals(new int[] {1, 2}, copy.getFingerPrintProps());
    // The nested tautomer settings are read back through getters, one value at a time.
    TautomerSearchParams tautomers = copy.getTautomerGenInfo();
    assertTrue(tautomers.isCalcQueryGenericTautomer());
    assertFalse(tautomers.isCalcTargetGenericTautomer());
    assertEquals("always", tautomers.getTautomerEqualityMode());
  }
}

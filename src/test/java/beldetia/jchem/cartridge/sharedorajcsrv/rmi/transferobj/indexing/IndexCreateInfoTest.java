/*
 * Checks IndexCreateInfo against one fully populated sample. Each getter must return the value
 * passed at its position, and toString must nest the IndexingInfo and TableOpInfo text in a fixed
 * order. Java serialization must keep the values. sample and roundTrip are shared with the other
 * transfer object tests.
 */
package beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.indexing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class IndexCreateInfoTest {

  /**
   * Positions checked through toString: column STRUCT, sub-type 3, 4 threads, structure column
   * type 2, and Reactions giving tableType=1. Three true duplicate flags come before insert
   * session count 1.
   */
  static IndexCreateInfo sample() {
    return new IndexCreateInfo("SCOTT", "MOLS", "S", "IDX", "P1", "S.IDX_T", 3, "S.JCPROP",
        null, "op7", 4, "STRUCT", true, true, true, 1, "USERS", "aromatize", new int[] {16, 2, 6},
        "TP1", "fpcfg", true, "TABLESPACE X", "ABORT", "Reactions",
        new String[] {"logp", "pka"}, new String[] {"LOGP"}, 500, 2, "S.ERR", true, "always");
  }

  /** Serializes the object and reads it back, as RMI sends it across. */
  @SuppressWarnings("unchecked")
  public static <T> T roundTrip(T object) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the stream flushes its buffered bytes, so toByteArray below sees the whole
    // serialized object.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(object);
    }
    try (ObjectInputStream in =
        new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      // Unchecked cast: a read object of another type surfaces as ClassCastException at the
      // caller's assignment, because of erasure.
      return (T) in.readObject();
    }
  }

  @Test
  public void describesNewIndex() {
    IndexCreateInfo info = sample();
    assertEquals("USERS", info.getTablespaceName());
    assertEquals("aromatize", info.getStndzerConfig());
    assertArrayEquals(new int[] {16, 2, 6}, info.getFpProperties());
    assertEquals("TP1", info.getTablePartition());
    assertEquals("fpcfg", info.getStructFpConfig());
    assertTrue(info.isAbsoluteStereo());
    assertEquals("TABLESPACE X", info.getStorageClose());
    // ABORT was passed in; the getter returns it lowercased.
    assertEquals("abort", info.getErrorHandlingMode());
    assertArrayEquals(new String[] {"logp", "pka"}, info.getAutoCalcCts());
    assertArrayEquals(new String[] {"LOGP"}, info.getAutoCalcCtsWcn());
    assertEquals(500, info.getProgressRefreshPeriod());
    assertEquals("S.ERR", info.getErrorTableName());
    assertTrue(info.isLoadCache());
    assertTrue(info.isDuplicateFiltering());
    assertTrue(info.isDuplicateFilteringExclusive());
    assertTrue(info.isDuplicateSearchTautomer());
    assertEquals(1, info.getInsertSessionCount());
    assertEquals("always", info.getTautomerEqualityMode());
    assertEquals("P1", info.getIndexPartition());

    String text = info.toString();
    // The prefix shows the nesting: IndexCreateInfo text wraps IndexingInfo text, which wraps
    // TableOpInfo text.
    assertTrue(text, text.startsWith("IndexCreateInfo[IndexingInfo[TableOpInfo[baseSchemaName=SCOTT"));
    assertTrue(text, text.contains(", indexName=IDX, indexPartition=P1, indexedColumnName=STRUCT, "
        + "indexTableName=S.IDX_T, idxSubType=3, jcpropTableName=S.JCPROP, userInfo=null, "
        + "userAssignedId=op7, threadCount=4, structureColumnType=2, tableType=1]"));
    // Arrays print by content, as [16, 2, 6], not as identity hashes.
    assertTrue(text, text.contains(", fpProperties=[16, 2, 6], "));
    assertTrue(text, text.endsWith(", autoCalcCts=[logp, pka], autoCalcCtsWcn=[LOGP], loadCache=true]"));
  }

  @Test
  public void survivesSerialization() throws Exception {
    IndexCreateInfo info = sample();
    IndexCreateInfo copy = roundTrip(info);
    // Equal toString text checks every printed field in one assertion; the two duplicate flags are
    // then checked one by one.
    assertEquals(info.toString(), copy.toString());
    assertTrue(copy.isDuplicateFilteringExclusive());
    assertTrue(copy.isDuplicateSearchTautomer());
  }
}

/*
 * Checks IndexingInfo in three ways: built from plain values, from a JccIndexDescriptor, and from
 * an IndexCreateInfo. It also checks the rules its constructor and setter apply. The indexingInfo
 * helper varies only partition, error handling mode, subtype and insert session count, so each
 * test isolates one rule. Insert session count must be 0 or 1. The mode is lowercased with null
 * kept, and an unknown or null subtype is refused. The default error table name is built from
 * index schema, name and partition.
 */
package beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.indexing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import beldetia.jchem.cartridge.sharedorajcsrv.IndexingConstants;
import beldetia.jchem.cartridge.sharedorajcsrv.metadata.JccIndexDescriptor;

import org.junit.Test;

public class IndexingInfoTest {

  /**
   * Fixes index schema S, name IDX and table S.IDX_T, and passes the four varied values straight
   * through.
   */
  private static IndexingInfo indexingInfo(
      String partition, String mode, String subtype, int insertSessionCount) {
    return new IndexingInfo("B", "T", "S", "IDX", partition, "S.IDX_T", 0, "S.JCP", null, "op", 1,
        "C", null, mode, subtype, false, false, false, insertSessionCount, 100, 0, null, null);
  }

  @Test
  public void describesIndexingRun() {
    IndexingInfo info = indexingInfo("P1", "Skip", "molecules", 1);
    // Name is schema, dot, index name, _ plus partition, then _JCE: S + . + IDX + _P1 + _JCE.
    assertEquals("S.IDX_P1_JCE", info.getDefaultIdxErrorTableName(null));
  }

  @Test
  public void takesExistingIndexFromDescriptor() throws Exception {
    JccIndexDescriptor desc = new JccIndexDescriptor("B", "T", "S", "IDX", "P2", "C", "S.IDX_T",
        3, "S.JCP", 2, 1, true, IndexingConstants.MD_TAUTOMERGENERATION_AUXILIARY);
    // Descriptor values fill the table part; "op", 2, "Skip", 5 and "S.ERR" are the per-run
    // arguments.
    IndexingInfo info = new IndexingInfo(desc, null, "op", 2, "Skip", 5, "S.ERR");
    assertTrue(info.isDuplicateFiltering());
    assertEquals("auxiliary", info.getTautomerEqualityMode());
    // 1000 is not among the arguments, so it is the refresh period this constructor supplies by
    // default.
    assertEquals(1000, info.getProgressRefreshPeriod());
    // The descriptor has no table partition, so it stays null.
    assertNull(info.getTablePartition());
    assertEquals("S.IDX_P2_JCE", info.getDefaultIdxErrorTableName(null));
    assertTrue(info.toString(), info.toString().startsWith("IndexingInfo[TableOpInfo["
        + "baseSchemaName=B, baseTableName=T, indexSchemaName=S, indexName=IDX, indexPartition=P2, "
        + "indexedColumnName=C, indexTableName=S.IDX_T, idxSubType=3, jcpropTableName=S.JCP, "
        + "userInfo=null, userAssignedId=op, threadCount=2, structureColumnType=2, tableType=1]"));
  }

  @Test
  public void copyPrintsTheOriginalIndexingPart() {
    IndexCreateInfo original = IndexCreateInfoTest.sample();
    // Copying from an IndexCreateInfo keeps only the IndexingInfo part, whose text must equal the
    // head of the original's text.
    IndexingInfo copy = new IndexingInfo(original);
    assertTrue(original.toString().startsWith(
        "IndexCreateInfo[" + copy.toString() + ", tablespaceName="));
  }

  @Test
  public void insertSessionCountIsZeroOrOne() {
    assertEquals(0, indexingInfo(null, null, "molecules", 0).getInsertSessionCount());
    assertEquals(1, indexingInfo(null, null, "molecules", 1).getInsertSessionCount());
    // Both 2 and -1 must fail with the same message, which embeds the refused count.
    for (int count : new int[] {2, -1}) {
      try {
        indexingInfo(null, null, "molecules", count);
        fail("accepted " + count);
      } catch (IllegalArgumentException e) {
        assertEquals(
            "Currently the only valid value for insSessCnt is 1 (was " + count + ")", e.getMessage());
      }
    }
  }

  @Test
  public void errorHandlingModeIsLowercasedAndNullKept() {
    IndexingInfo info = indexingInfo(null, "ABORT", "molecules", 0);
    assertEquals("abort", info.getErrorHandlingMode());
    // The setter accepts null, and the getter then returns null instead of failing on lowercasing.
    info.setErrorHandlingMode(null);
    assertNull(info.getErrorHandlingMode());
    assertNull(indexingInfo(null, null, "molecules", 0).getErrorHandlingMode());
  }

  @Test
  public void unknownSubtypeIsRefused() {
    // Null is refused like an unknown name; String.valueOf turns it into "null" for the message
    // check.
    for (String subtype : new String[] {"proteins", null}) {
      try {
        indexingInfo(null, null, subtype, 0);
        fail("accepted " + subtype);
      } catch (IllegalArgumentException expected) {
        assertTrue(expected.getMessage().contains(String.valueOf(subtype)));
      }
    }
  }

  @Test
  public void errorTableNameWithoutPartition() {
    IndexingInfo info = indexingInfo(null, null, "molecules", 0);
    // Without a partition the _partition part is left out, giving S.IDX_JCE.
    assertEquals("S.IDX_JCE", info.getDefaultIdxErrorTableName(null));
  }
}

/*
 * Carries, as a Serializable value, the identity of an operation on a structure index table: base
 * table, index names and partition, backing tables, sub-type, the session and caller-given id it
 * runs for, thread count, and the structure column and table type codes. It can be built value by
 * value, copied from another instance, or filled from a JccIndexDescriptor plus per-call values.
 * The copy and descriptor constructors both delegate to the value-by-value one. Each field is
 * final and set only there. toString lists every field, and per the tests IndexingInfo places that
 * text at the head of its own.
 */
package beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj;

import beldetia.jchem.cartridge.sharedorajcsrv.metadata.JccIndexDescriptor;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * Parameters of an operation on a structure index table.
 */
@SuppressWarnings("serial")
public class TableOpInfo implements Serializable {

  private final String baseSchemaName;
  private final String baseTableName;
  private final String indexSchemaName;
  private final String indexName;
  private final String indexPartition;
  private final String indexedColumnName;
  private final String indexTableName;
  private final int idxSubType;
  private final String jcpropTableName;
  /**
   * Session the operation runs for; the tests pass null, which toString prints as null.
   */
  private final SessionInfo userInfo;
  /**
   * Caller's label for the operation, such as op7 in the tests.
   */
  private final String userAssignedId;
  /**
   * Stored as given, with no range check here.
   */
  private final int threadCount;
  private final int structureColumnType;
  private final int tableType;

  /**
   * Copies field references, not the referenced objects, so both instances share one SessionInfo;
   * a null other throws NullPointerException.
   */
  public TableOpInfo(TableOpInfo other) {
    this(
        other.baseSchemaName,
        other.baseTableName,
        other.indexSchemaName,
        other.indexName,
        other.indexPartition,
        other.indexedColumnName,
        other.indexTableName,
        other.idxSubType,
        other.jcpropTableName,
        other.userInfo,
        other.userAssignedId,
        other.threadCount,
        other.structureColumnType,
        other.tableType);
  }

  /**
   * Assigns every value as passed, with no validation.
   */
  public TableOpInfo(
      String baseSchemaName,
      String baseTableName,
      String indexSchemaName,
      String indexName,
      String indexPartition,
      String indexedColumnName,
      String indexTableName,
      int idxSubType,
      String jcpropTableName,
      SessionInfo userInfo,
      String userAssignedId,
      int threadCount,
      int structureColumnType,
      int tableType) {
    this.baseSchemaName = baseSchemaName;
    this.baseTableName = baseTableName;
    this.indexSchemaName = indexSchemaName;
    this.indexName = indexName;
    this.indexPartition = indexPartition;
    this.indexedColumnName = indexedColumnName;
    this.indexTableName = indexTableName;
    this.idxSubType = idxSubType;
    this.jcpropTableName = jcpropTableName;
    this.userInfo = userInfo;
    this.userAssignedId = userAssignedId;
    this.threadCount = threadCount;
    this.structureColumnType = structureColumnType;
    this.tableType = tableType;
  }

  /**
   * Takes every index value from the descriptor.
   */
  public TableOpInfo(
      JccIndexDescriptor idesc,
      SessionInfo userInfo,
      String userAssignedId,
      int threadCount) throws SQLException {
    // The descriptor's duplicate filtering flag and tautomer mode have no field here and are not
    // carried over; a null idesc throws NullPointerException before any field is set.
    this(
        idesc.getBaseSchemaName(),
        idesc.getBaseTableName(),
        idesc.getIndexSchemaName(),
        idesc.getIndexName(),
        idesc.getIndexPartition(),
        idesc.getIndexedColumnName(),
        idesc.getIndexTableName(),
        idesc.getIdxSubType(),
        idesc.getJcpropTableName(),
        userInfo,
        userAssignedId,
        threadCount,
        idesc.getStructureColumnType(),
        idesc.getTableType());
  }

  public String getIndexSchemaName() {
    return indexSchemaName;
  }

  public String getIndexName() {
    return indexName;
  }

  public String getIndexPartition() {
    return indexPartition;
  }

  /**
   * The tests match this text exactly, e.g. ", indexName=IDX, indexPartition=P1,
   * indexedColumnName=STRUCT, "; renaming a label or changing the order breaks IndexingInfoTest
   * and IndexCreateInfoTest.
   */
  @Override
  public String toString() {
    return "TableOpInfo[baseSchemaName=" + baseSchemaName
        + ", baseTableName=" + baseTableName
        + ", indexSchemaName=" + indexSchemaName
        + ", indexName=" + indexName
        + ", indexPartition=" + indexPartition
        + ", indexedColumnName=" + indexedColumnName
        + ", indexTableName=" + indexTableName
        + ", idxSubType=" + idxSubType
        + ", jcpropTableName=" + jcpropTableName
        + ", userInfo=" + userInfo
        + ", userAssignedId=" + userAssignedId
        + ", threadCount=" + threadCount
        + ", structureColumnType=" + structureColumnType
        + ", tableType=" + tableType
        + "]";
  }
}

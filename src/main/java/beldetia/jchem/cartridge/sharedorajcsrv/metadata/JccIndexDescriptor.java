/*
 * Holds the description of an existing structure index: its base table, index names and partition,
 * the tables behind it, its sub-type, structure column and table type codes, and its duplicate
 * filtering and tautomer settings. The constructor sets each value once into a final field, and
 * getters read them back. TableOpInfo copies the identity and type values when an operation on the
 * index is set up. Per its tests, IndexingInfo also takes the duplicate filtering flag and
 * tautomer mode from it.
 */
package beldetia.jchem.cartridge.sharedorajcsrv.metadata;

/**
 * Description of an existing structure index.
 */
public class JccIndexDescriptor {

  private final String baseSchemaName;
  private final String baseTableName;
  private final String indexSchemaName;
  private final String indexName;
  /**
   * Null when the index has no partition; IndexingInfoTest shows partition P2 yielding the default
   * error table S.IDX_P2_JCE.
   */
  private final String indexPartition;
  private final String indexedColumnName;
  private final String indexTableName;
  private final int idxSubType;
  private final String jcpropTableName;
  /**
   * Int code passed on unchanged into TableOpInfo.
   */
  private final int structureColumnType;
  /**
   * Code that SharedJchemBaseOptions.tableTypeToString maps to a name: 0 is molecules, 1 is
   * reactions.
   */
  private final int tableType;
  private final boolean duplicateFiltering;
  /**
   * Stored as given, usually one of the IndexingConstants modes such as always or auxiliary.
   */
  private final String tautomerEqualityMode;

  /**
   * Parameters come in field order and are assigned without checks or copies, so nulls and any int
   * values are kept.
   */
  public JccIndexDescriptor(
      String baseSchemaName,
      String baseTableName,
      String indexSchemaName,
      String indexName,
      String indexPartition,
      String indexedColumnName,
      String indexTableName,
      int idxSubType,
      String jcpropTableName,
      int structureColumnType,
      int tableType,
      boolean duplicateFiltering,
      String tautomerEqualityMode) {
    this.baseSchemaName = baseSchemaName;
    this.baseTableName = baseTableName;
    this.indexSchemaName = indexSchemaName;
    this.indexName = indexName;
    this.indexPartition = indexPartition;
    this.indexedColumnName = indexedColumnName;
    this.indexTableName = indexTableName;
    this.idxSubType = idxSubType;
    this.jcpropTableName = jcpropTableName;
    this.structureColumnType = structureColumnType;
    this.tableType = tableType;
    this.duplicateFiltering = duplicateFiltering;
    this.tautomerEqualityMode = tautomerEqualityMode;
  }

  public String getBaseSchemaName() {
    return baseSchemaName;
  }

  public String getBaseTableName() {
    return baseTableName;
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

  public String getIndexedColumnName() {
    return indexedColumnName;
  }

  public String getIndexTableName() {
    return indexTableName;
  }

  public int getIdxSubType() {
    return idxSubType;
  }

  public String getJcpropTableName() {
    return jcpropTableName;
  }

  public int getStructureColumnType() {
    return structureColumnType;
  }

  public int getTableType() {
    return tableType;
  }

  public boolean isDuplicateFiltering() {
    return duplicateFiltering;
  }

  public String getTautomerEqualityMode() {
    return tautomerEqualityMode;
  }
}

/*
 * Holds the indexing parameters shared by index creation and later index operations, on top of the
 * table operation data kept by TableOpInfo. Three constructors fill it: one copies another
 * instance, one takes every value explicitly and checks the insert session count, and one takes
 * most settings from an existing index descriptor and uses fixed defaults for the rest. The error
 * handling mode and error table name stay settable after construction, and the mode is stored
 * lowercased whichever path sets it. It also builds the default name of an index's error table.
 */
package beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.indexing;

import beldetia.jchem.cartridge.sharedorajcsrv.IndexingConstants;
import beldetia.jchem.cartridge.sharedorajcsrv.SharedJchemBaseOptions;
import beldetia.jchem.cartridge.sharedorajcsrv.dbsession.DbSession;
import beldetia.jchem.cartridge.sharedorajcsrv.metadata.JccIndexDescriptor;
import beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.SessionInfo;
import beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.TableOpInfo;

import java.sql.SQLException;

/**
 * indexing parameters
 * 
 */
@SuppressWarnings("serial")
public class IndexingInfo extends TableOpInfo implements IndexingConstants {

  /**
   * Text thrown by the range check in the explicit constructor, which appends the rejected value.
   */
  public static final String ERRMSG_INVALID_INSERT_SESSION_COUNT =
      "Currently the only valid value for insSessCnt is 1";
    
  public static final String PIN_CACHE_KEY = "pinCache";
  
  /**
   * table partition specification,
   * null when the index is not partitioned
   */
  private final String tablePartition;
  
  /**
   * Non-final because setErrorHandlingMode can change it after construction; null is kept as null.
   */
  private String errorHandlingMode;
  
  /**
   * The name of the error handling table
   */
  private String errorTableName;
  
  private final boolean duplicateFiltering;
  
  private final boolean duplicateFilteringExclusive;
  
  private final boolean duplicateSearchTautomer;
  
  /**
   * The number of opened DB connections while inserting into index, 0 for unspecified
   */
  private final int insertSessionCount;
  
  /**
   * refresh progress after this number processed records (succeeded or failed)
   */
  private final int progressRefreshPeriod;
  
  /**
   * No constructor here sets it, so it starts false; because it is protected and non-final,
   * subclasses or classes in this package can set it.
   */
  protected boolean skipAutoCalcCt;
  
  /**
   * Possible values: {@link IndexingConstants#MD_TAUTOMERGENERATION_ALWAYS} or
   * {@link IndexingConstants#MD_TAUTOMERGENERATION_AUXILIARY}
   */
  private final String tautomerEqualityMode;
  
  /**
   * Copies the inherited state through TableOpInfo and then the fields below. The error handling
   * mode goes through the setter, and the insert session count is taken over without the range
   * check.
   */
  public IndexingInfo(IndexingInfo other) {
    super(other);
    this.setErrorHandlingMode(other.errorHandlingMode);
    this.tablePartition = other.tablePartition;
    this.duplicateFiltering = other.duplicateFiltering;
    this.duplicateFilteringExclusive = other.duplicateFilteringExclusive;    
    this.insertSessionCount = other.insertSessionCount;
    this.progressRefreshPeriod = other.progressRefreshPeriod;
    
    this.errorTableName = other.errorTableName;
    this.tautomerEqualityMode = other.tautomerEqualityMode;
    this.duplicateSearchTautomer = other.duplicateSearchTautomer;
  }

  public IndexingInfo(
      String baseSchemaName,
      String baseTableName,
      String indexSchemaName,
      String indexName,
      String indexPartion,
      String indexTblName,
      int idxSubType,
      String jcpropTableName,
      SessionInfo userInfo,
      String userAssignedId,
      int threadCount,
      String indexedColumnName,
      String tablePartition,
      String errorHandlingMode,
      String subtype,      
      boolean duplicateFiltering,
      boolean exclusiveDuplicateFiltering,
      boolean duplicateSearchTautomer,
      int insertSessionCount,
      int progressRefreshPeriod,
      int structureColumnType,
      String errorTableName,
      String tautomerEqualityMode) {
    // The subtype string is converted to its integer table type before the superclass call.
    // indexTblName and indexedColumnName also swap places compared with this constructor's
    // parameter list.
    super(
        baseSchemaName, 
        baseTableName, 
        indexSchemaName, 
        indexName, 
        indexPartion, 
        indexedColumnName, 
        indexTblName, 
        idxSubType, 
        jcpropTableName, 
        userInfo, 
        userAssignedId, 
        threadCount,
        structureColumnType,
        SharedJchemBaseOptions.tableTypeStringToInt(subtype));
    
    this.setErrorHandlingMode(errorHandlingMode);
    this.tablePartition = tablePartition;    
    this.duplicateFiltering = duplicateFiltering;
    this.duplicateFilteringExclusive = exclusiveDuplicateFiltering;
    this.duplicateSearchTautomer = duplicateSearchTautomer;
    this.insertSessionCount = insertSessionCount;    
    this.progressRefreshPeriod = progressRefreshPeriod;
    this.errorTableName = errorTableName;
    this.tautomerEqualityMode = tautomerEqualityMode;    
    
    // Only 0 (unspecified) and 1 pass. For example, 2 or -1 throws with a message ending in "(was
    // 2)" or "(was -1)". The check runs after the assignments, but the exception keeps the
    // half-built instance from reaching the caller.
    if (insertSessionCount > 1 || insertSessionCount < 0) {
      throw new IllegalArgumentException(
          ERRMSG_INVALID_INSERT_SESSION_COUNT
            + " (was " + insertSessionCount + ")");
    }
  }

  public IndexingInfo(
      JccIndexDescriptor idesc, 
      SessionInfo userInfo, 
      String userAssignedId,
      int threadCount,
      String errorHandlingMode,
      int insertSessionCount,
      String errorTableName) throws SQLException {
    
    super(idesc, userInfo, userAssignedId, threadCount);

    this.setErrorHandlingMode(errorHandlingMode);
    // Taken as given, without the 0-or-1 check that the explicit constructor applies.
    this.insertSessionCount = insertSessionCount;
    this.errorTableName = errorTableName;
    
    this.duplicateFiltering = idesc.isDuplicateFiltering();    
    // With no caller value available, progress is refreshed every 1000 processed records. Below,
    // the partition, exclusive filtering and tautomer duplicate search settings fall back to null,
    // false and false.
    this.progressRefreshPeriod = 1000;
    this.tautomerEqualityMode = idesc.getTautomerEqualityMode();
    
    this.tablePartition = null;
    this.duplicateFilteringExclusive = false;
    this.duplicateSearchTautomer = false;
  }
  
  
  public String getTablePartition() {
    return tablePartition;
  }

  public String getErrorHandlingMode() {
    return errorHandlingMode;
  }  
  
  /**
   * Lowercases a non-null mode, so "HALT" is stored as "halt", and stores null unchanged. Every
   * constructor routes the mode through here, so getErrorHandlingMode returns only lowercase text
   * or null.
   */
  public void setErrorHandlingMode(String errorHandlingMode) {
    if (errorHandlingMode != null) {
      errorHandlingMode = errorHandlingMode.toLowerCase();
    }
    this.errorHandlingMode = errorHandlingMode;
  }
  
  public String getErrorTableName() {
    return errorTableName;
  }  
  
  /**
   * @return if true, molecules with the same structure and different
   * atom-ordering are filtered; the first one is kept in index, 
   * the others are put into error table 
   */
  public boolean isDuplicateFiltering() {
    return duplicateFiltering;
  }
  
  /**
   * @return if true and {@link #duplicateFiltering} is true,
   * all duplicates are put into error table including the first one.
   */
  public boolean isDuplicateFilteringExclusive() {
    return duplicateFilteringExclusive;
  }
  
  /**
   * @return when fingerprint search is used and duplicateFiltering is active
   * search additionally for canonical tautomer duplicates
   */
  public boolean isDuplicateSearchTautomer() {
    return duplicateSearchTautomer;
  }
  
  /**
   * @return true if canonical tautomer does not need to be calculated
   * when indexing 
   */
  public boolean isSkipAutoCalcCt() {
    return skipAutoCalcCt;
  }

  public int getInsertSessionCount() {
    return insertSessionCount;
  }

  public int getProgressRefreshPeriod() {
    return progressRefreshPeriod;
  }

  @Override
  public String toString() {    
    return "IndexingInfo[" + super.toString()
        +",tablePartition=" + tablePartition
        +",errorHandlingMode=" + errorHandlingMode
        +", duplicateFiltering=" + duplicateFiltering
        +", insertSessionCount=" + insertSessionCount
        +", skipAutoCalcCt=" + skipAutoCalcCt
        +",progressRefreshPeriod=" + progressRefreshPeriod
        +", errorTableName=" + errorTableName
        +", tautomerEqualityMode=" + tautomerEqualityMode
        +"]";    
  }  
  
  public void setErrorTableName(String errorTableName) {
    this.errorTableName = errorTableName;
  }  
  
  /**
   * Uses this object's index schema, name and partition with the naming rule of the static
   * variant.
   */
  public String getDefaultIdxErrorTableName(DbSession dbSession) {
    return getDefaultIdxErrorTableName(
        dbSession,
        this.getIndexSchemaName(),
        this.getIndexName(),
        this.getIndexPartition());    
  }

  public static String getDefaultIdxErrorTableName(
      DbSession dbSession,
      String idxSchema,
      String idxName, 
      String idxPartition) {
    
    // Builds schema.name, adds _partition only when a partition is given, and then always appends
    // _JCE. For example, schema S, index IDX and partition P1 give S.IDX_P1_JCE, and with no
    // partition the result is S.IDX_JCE.
    String idxTblQName = idxSchema + "." + idxName;
    if (idxPartition != null) {
      idxTblQName += "_" + idxPartition;
    }
    idxTblQName += "_JCE";
    return idxTblQName;    
  }
  
  public String getTautomerEqualityMode() {
    return tautomerEqualityMode;
  }
}

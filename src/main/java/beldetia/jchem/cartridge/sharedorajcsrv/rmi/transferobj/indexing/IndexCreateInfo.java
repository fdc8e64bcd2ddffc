/*
 * Carries the settings for building a structure and fingerprint index as one serializable transfer
 * object. The shared indexing settings go up to IndexingInfo, and the storage, standardizer,
 * fingerprint, stereo, canonical tautomer column and cache settings stay here. All fields here are
 * final and set once in the constructor, so these values never change after creation; the mutable
 * state is what it inherits and the contents of the arrays it holds.
 */
package beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.indexing;

import beldetia.jchem.cartridge.sharedorajcsrv.JCartLogFunctions;
import beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.SessionInfo;

/**
 * 
 * Structure and fingerprint indexing parameters
 * 
 */
@SuppressWarnings("serial")
public class IndexCreateInfo extends IndexingInfo {

  private final String tablespaceName;
  private final String stndzerConfig;
  /**
   * Stored as passed and returned by the getter as the same array, so a change made through either
   * reference shows up in this object.
   */
  private final int[] fpProperties;
  /**
   * true: absolute stereo is used false:relative stereo is used
   */
  private final boolean absoluteStereo;
  private final String storageClose;
  private final String structFpConfig;
  /**
   * Like fpProperties, both String arrays are kept by reference rather than copied, and either is
   * null if the caller passes null.
   */
  private final String[] autoCalcCts;
  private final String[] autoCalcCtsWcn;
  private final boolean loadCache;

  public IndexCreateInfo(
      String baseSchemaName,
      String baseTableName,
      String indexSchemaName,
      String indexName,
      String indexPartition,
      String indexTableQName,
      int idxSubType,
      String jcpropTableName,
      SessionInfo userInfo,
      String userAssignedOpId,
      int threadCount,
      String indexedColumnName,
      boolean duplicateFiltering,
      boolean exclusiveDuplicateFiltering,
      boolean duplicateSearchTautomer,
      int insertSessionCount,
      String tablespaceName,
      String stndzerConfig,
      int[] fpProperties,
      String tablePartition,
      String structFpConfig,
      boolean absoluteStereo,
      String storageClose,
      String haltOnBadFormat,
      String subtype,
      String autoCalcCts[],
      String autoCalcCtsWcn[],
      int refreshPeriod,
      int structureColumnType,
      String errorTableName,
      boolean loadCache,
      String tautomerEqualityMode)  {    
    // The shared arguments are reordered for the superclass: tablePartition, haltOnBadFormat and
    // subtype move ahead of the duplicate-filtering flags, and haltOnBadFormat becomes the error
    // handling mode, which the superclass lowercases. The superclass throws
    // IllegalArgumentException when insertSessionCount is not 0 or 1, so no such object is ever
    // built.
    super(
        baseSchemaName, 
        baseTableName, 
        indexSchemaName, 
        indexName, 
        indexPartition, 
        indexTableQName, 
        idxSubType, 
        jcpropTableName, 
        userInfo, 
        userAssignedOpId, 
        threadCount, 
        indexedColumnName, 
        tablePartition, 
        haltOnBadFormat, 
        subtype,        
        duplicateFiltering, 
        exclusiveDuplicateFiltering, 
        duplicateSearchTautomer, 
        insertSessionCount, 
        refreshPeriod, 
        structureColumnType, 
        errorTableName, 
        tautomerEqualityMode);
    
    this.tablespaceName = tablespaceName;
    this.stndzerConfig = stndzerConfig;
    this.fpProperties = fpProperties;
    this.structFpConfig = structFpConfig;    
    this.absoluteStereo = absoluteStereo;
    this.storageClose = storageClose;
    this.autoCalcCts = autoCalcCts;
    this.autoCalcCtsWcn = autoCalcCtsWcn;
    this.loadCache = loadCache;
  }

  public String getStndzerConfig() {
    return stndzerConfig;
  }

  public int[] getFpProperties() {
    return fpProperties;
  }

  public String getTablespaceName() {
    return tablespaceName;
  }

  public boolean isAbsoluteStereo() {
    return absoluteStereo;
  }

  public String getStorageClose() {
    return storageClose;
  }       
  
  public String getStructFpConfig() {
    return structFpConfig;
  }

  public String[] getAutoCalcCts() {
    return autoCalcCts;
  }

  public String[] getAutoCalcCtsWcn() {
    return autoCalcCtsWcn;
  }    
  
  public boolean isLoadCache() {
    return loadCache;
  }

  @Override
  public String toString() {    
    // Wraps the superclass text and renders the three arrays through JCartLogFunctions instead of
    // concatenating them directly, which would give only their identity strings.
    return "IndexCreateInfo[" + super.toString()
        + ", tablespaceName=" + tablespaceName
        + ", stndzerConfig=" + stndzerConfig
        + ", fpProperties=" + JCartLogFunctions.toString(fpProperties)
        + ", absoluteStereo=" + absoluteStereo
        + ", storageClose=" + storageClose
        + ", structFpConfig=" + structFpConfig
        + ", autoCalcCts=" + JCartLogFunctions.toString(autoCalcCts)
        + ", autoCalcCtsWcn=" + JCartLogFunctions.toString(autoCalcCtsWcn)
        + ", loadCache=" + loadCache
        + "]";    
  }    
}

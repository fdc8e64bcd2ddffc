/*
 * Bundles every argument of one molecule search into a single serializable object: the query and
 * target inputs, the search type and option string, the stereo mode, the flags, and the
 * standardization, tautomer and screening parameter objects. Fields are final and set only in the
 * constructor, so the object never changes after creation. The referenced objects and the
 * fingerprint array are held as passed, not copied, so changes to them remain visible here.
 */
package beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.search;

import beldetia.jchem.base.persist.impl.InputData;
import beldetia.jchem.cartridge.sharedorajcsrv.SharedJchemBaseOptions;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Molecule search arguments.
 */
@SuppressWarnings("serial")
public class MolSearchParams implements Serializable {
    
    private final int structureType;
    private final InputData query;
    private final InputData target;
    private final String searchType;
    private final String options;
    private final boolean absoluteStereo;
    private final SearchStandardizationParams standardizationInfo; 
    private final TautomerSearchParams tautomerGenInfo;
    private final ScreenParams screenInfo;
    private final String queryFlags;
    private final String targetFlags;
    /**
     * Returned by getFingerPrintProps as the same array, so callers share it with this object.
     */
    private final int[] fingerPrintProps;

    /**
     * Takes its values in field order, except that the stereo flag arrives as absStereo. No
     * reference argument is checked for null.
     */
    public MolSearchParams(
        int structureType,
        InputData query,
        InputData target,
        String searchType,
        String options,
        boolean absStereo,    
        SearchStandardizationParams standardizationInfo,
        TautomerSearchParams tautomerGenInfo,
        ScreenParams screenInfo,
        String queryFlags,
        String targetFlags,
        int[] fingerPrintProps) 
    {
      this.structureType = structureType;
      this.query = query;
      this.target = target;
      this.searchType = searchType;
      this.options = options;
      this.absoluteStereo = absStereo;
      this.standardizationInfo = standardizationInfo;
      this.tautomerGenInfo = tautomerGenInfo;
      this.screenInfo = screenInfo;
      this.queryFlags = queryFlags;
      this.targetFlags = targetFlags;
      this.fingerPrintProps = fingerPrintProps;    
    }
    
    public int getStructureType() {
      return structureType;
    }

    public InputData getQuery() {
      return query;
    }

    public InputData getTarget() {
      return target;
    }

    public String getSearchType() {
      return searchType;
    }

    public String getOptions() {
      return options;
    }

    public boolean isAbsoluteStereo() {
      return absoluteStereo;
    }
    
    public SearchStandardizationParams getStandardizationInfo() {
      return standardizationInfo;
    }
    
    public TautomerSearchParams getTautomerGenInfo() {
      return tautomerGenInfo;
    }
    
    /**
     * @return container of fingerprint and similarity test parameters
     */
    public ScreenParams getScreenInfo() {
      return screenInfo;
    }

    public String getQueryFlags() {
      return queryFlags;
    }

    public String getTargetFlags() {
      return targetFlags;
    }

    public int[] getFingerPrintProps() {
      return fingerPrintProps;
    }

    @Override
    public String toString() {
      // The label reads MolSearchInfo, and the integer structure type is turned back into its text
      // name through SharedJchemBaseOptions. Arrays.toString prints "null" when no fingerprint
      // properties were given.
      return "MolSearchInfo ["
          + "structureType=" + SharedJchemBaseOptions.tableTypeToString(structureType)
          + ", query=" + query
          + ", target=" + target
          + ", searchType=" + searchType
          + ", options=" + options
          + ", absStereo=" + absoluteStereo
          + ", standardizationInfo=" + standardizationInfo
          + ", tautomerGenInfo=" + tautomerGenInfo
          + ", screenInfo=" + screenInfo
          + ", queryFlags=" + queryFlags
          + ", targetFlags=" + targetFlags
          + ", fingerPrintProps=" + Arrays.toString(fingerPrintProps)
          + "]";
    }    
}

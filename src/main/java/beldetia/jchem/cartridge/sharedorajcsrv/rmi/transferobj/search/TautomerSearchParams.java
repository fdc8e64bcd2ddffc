/*
 * Carries the tautomer choices for one search: whether to compute generic tautomers of the query
 * and of the target, plus the tautomer equality mode. It is immutable once built.
 */
package beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.search;

import java.io.Serializable;

/**
 * Tautomeric search operation parameters.
 */
@SuppressWarnings("serial")
public class TautomerSearchParams implements Serializable {
  
  /**
   * Set explicitly so serialized instances stay compatible with each other as long as the fields
   * do not change.
   */
  private static final long serialVersionUID = -3246098264660103661L;
  
  private final boolean calcTargetGenericTautomer;
  private final boolean calcQueryGenericTautomer;    
  private final String tautomerEqualityMode;

  /**
   * The parameters come query first and target second, while toString prints the target flag
   * first, so callers must follow the parameter order, not the printed one.
   */
  public TautomerSearchParams(
      boolean calcQueryGenericTautomer,
      boolean calcTargetGenericTautomer,
      String tautomerEqualityMode) {
    
    this.calcQueryGenericTautomer = calcQueryGenericTautomer;
    this.calcTargetGenericTautomer = calcTargetGenericTautomer;
    this.tautomerEqualityMode = tautomerEqualityMode;

  }
  
  public boolean isCalcQueryGenericTautomer() {
    return calcQueryGenericTautomer;
  }
  
  public boolean isCalcTargetGenericTautomer() {
    return calcTargetGenericTautomer;
  }
  
  /**
   * {@link IndexingConstants#MD_TAUTOMERGENERATION_ALWAYS}
   * or {@link IndexingConstants#MD_TAUTOMERGENERATION_AUXILIARY}
   */
  public String getTautomerEqualityMode() {
    return tautomerEqualityMode;
  }

  @Override
  public String toString() {
    return "TautomerGenInfo [calcTargetGenericTautomer="
        + calcTargetGenericTautomer
        + ", calcQueryGenericTautomer="
        + calcQueryGenericTautomer
        + ", tautomerEqualityMode="
        + tautomerEqualityMode
        + "]";
  }
}

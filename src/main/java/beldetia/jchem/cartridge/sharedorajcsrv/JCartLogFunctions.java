package beldetia.jchem.cartridge.sharedorajcsrv;

import java.util.Arrays;

/**
 * Helpers that print values readably in log messages.
 */
public class JCartLogFunctions {

  /**
   * @return the array as {@code [16, 2, 6]}, or {@code null} for a null array
   */
  public static String toString(int[] values) {
    // Arrays.toString returns the text "null" for a null array, so log callers need no null check
    // of their own.
    return Arrays.toString(values);
  }

  /**
   * @return the array as {@code [logp, pka]}, or {@code null} for a null array
   */
  public static String toString(String[] values) {
    return Arrays.toString(values);
  }
}

package beldetia.jchem.cartridge.sharedorajcsrv;

/**
 * Options shared by the database side and the server.
 */
public class SharedJchemBaseOptions {

  /**
   * Structure table type names, indexed by their int codes.
   */
  private static final String[] TABLE_TYPES = {"molecules", "reactions"};

  /**
   * @return the code of a structure table type name, matched ignoring case
   * @throws IllegalArgumentException for an unknown name, null included
   */
  public static int tableTypeStringToInt(String tableType) {
    // An entry's position in TABLE_TYPES is its code, so reordering or inserting names changes
    // every code that callers hold.
    for (int i = 0; i < TABLE_TYPES.length; i++) {
      // equalsIgnoreCase is false for null, so a null name falls through to the exception.
      if (TABLE_TYPES[i].equalsIgnoreCase(tableType)) {
        return i;
      }
    }
    throw new IllegalArgumentException("Unknown table type: " + tableType);
  }

  /**
   * @return the name of a structure table type code
   * @throws IllegalArgumentException for an unknown code
   */
  public static String tableTypeToString(int tableType) {
    // Negative codes are checked too, so they fail with IllegalArgumentException rather than an
    // array index error.
    if (tableType < 0 || tableType >= TABLE_TYPES.length) {
      throw new IllegalArgumentException("Unknown table type: " + tableType);
    }
    return TABLE_TYPES[tableType];
  }
}

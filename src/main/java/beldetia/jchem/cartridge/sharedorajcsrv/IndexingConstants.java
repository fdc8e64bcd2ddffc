package beldetia.jchem.cartridge.sharedorajcsrv;

/**
 * Constants of structure indexing.
 */
public interface IndexingConstants {

  /** Tautomer equality mode: tautomers are always generated. */
  String MD_TAUTOMERGENERATION_ALWAYS = "always";

  /** Tautomer equality mode: tautomers are generated as auxiliary data. */
  String MD_TAUTOMERGENERATION_AUXILIARY = "auxiliary";
}

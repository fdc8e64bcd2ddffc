/*
 * Builds the parameters for creating a molecule structure index and for a substructure search,
 * then prints each through its toString so the passed values can be checked by eye.
 */
import beldetia.jchem.base.persist.impl.InputData;
import beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.indexing.IndexCreateInfo;
import beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.search.MolSearchParams;
import beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.search.TautomerSearchParams;

/**
 * Builds the parameters of a new structure index and of a molecule search, and prints them.
 */
public class Example {

  public static void main(String[] args) {
    // Arguments follow the order IndexCreateInfoTest.sample checks: no index partition, sub-type
    // 0, two threads, one insert session, table type molecules and tautomer mode auxiliary.
    IndexCreateInfo index = new IndexCreateInfo(
        "SCOTT", "COMPOUNDS", "SCOTT", "COMPOUNDS_IDX", null, "SCOTT.COMPOUNDS_IDX_JCX", 0,
        "SCOTT.JC_IDX_PROPERTY", null, "create-1", 2, "MOLFILE", true, false, false, 1, "USERS",
        null, new int[] {16, 2, 6}, null, null, false, null, "Skip", "molecules",
        new String[] {"logp", "pka"}, null, 1000, 0, null, false, "auxiliary");
    System.out.println(index);

    // Structure type 0, an empty query and no target; tautomers are generated for the query only.
    MolSearchParams search = new MolSearchParams(
        0, new InputData(), null, "SUBSTRUCTURE", "t:s", false, null,
        new TautomerSearchParams(true, false, "always"), null, null, null, null);
    System.out.println(search);
  }
}

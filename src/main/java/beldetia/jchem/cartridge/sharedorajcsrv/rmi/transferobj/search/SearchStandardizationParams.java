package beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.search;

import java.io.Serializable;

/**
 * Standardization parameters of a search.
 */
@SuppressWarnings("serial")
public class SearchStandardizationParams implements Serializable {
}

package beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj.search;

import java.io.Serializable;

/**
 * Fingerprint and similarity test parameters.
 */
@SuppressWarnings("serial")
public class ScreenParams implements Serializable {
}

package beldetia.jchem.cartridge.sharedorajcsrv.rmi.transferobj;

import java.io.Serializable;

/**
 * The user session that an operation runs for.
 */
@SuppressWarnings("serial")
public class SessionInfo implements Serializable {
}

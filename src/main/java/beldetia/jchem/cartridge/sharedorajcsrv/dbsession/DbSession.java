package beldetia.jchem.cartridge.sharedorajcsrv.dbsession;

/**
 * A database session.
 */
public interface DbSession {
}

// Stand-in for the InputData class of the maker's base library, which no registry serves:
// only what this library uses of it, a Serializable query or target of a search.
package beldetia.jchem.base.persist.impl;

import java.io.Serializable;

/**
 * Structure input of a search (stand-in).
 */
@SuppressWarnings("serial")
public class InputData implements Serializable {
}

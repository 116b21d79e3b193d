// UI stand-in: the composition locals in force at a point of the tree; I.u0 is the one kind there is.
package runtime;

import java.util.HashMap;
import java.util.Map;

public class LocalMap {
    public final Map<LocalKey, Object> values = new HashMap<>();
}

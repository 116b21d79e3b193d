// UI stand-in: the composition locals in force at a point of the tree, under its R8 name.
package I;

import java.util.HashMap;
import java.util.Map;

public class u0 {
    public final Map<runtime.LocalKey, Object> values = new HashMap<>();
}

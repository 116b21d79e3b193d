// UI stand-in: the receiver of a semantics block under its R8 name; b sets a property.
package F0;

import java.util.LinkedHashMap;
import java.util.Map;

public class w_2 {
    public final Map<v_2, Object> properties = new LinkedHashMap<>();

    public final void b(v_2 key, Object value) {
        properties.put(key, value);
    }
}

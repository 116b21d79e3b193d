// UI stand-in: a modifier chain under its R8 name (androidx's Modifier). Nothing is measured; a
// node shows the elements a user can see or use (background colour, content description).
package Y;

import java.util.ArrayList;
import java.util.List;

import runtime.UiNode;

public class l_2 implements modifiers.UiModifier {
    private final l_2 outer;
    private final String name;
    private final Object value;

    public l_2(l_2 outer, String name, Object value) {
        this.outer = outer;
        this.name = name;
        this.value = value;
    }

    public final l_2 then(String name, Object value) {
        return new l_2(this, name, value);
    }

    public final void applyTo(UiNode node) {
        if (outer != null) {
            outer.applyTo(node);
        }
        // Only these three kinds change the node; Compose applies every element of a chain.
        if ("then".equals(name)) {
            ((l_2) value).applyTo(node);
        } else if ("background".equals(name)) {
            node.getState().put(name, render.WidgetsKt.describe((Long) value));
        } else if ("semantics".equals(name)) {
            F0.w_2 properties = new F0.w_2();
            ((y2.c_2) value).j(properties);
            Object description = properties.properties.get(F0.s_2.a);
            if (description != null) {
                node.getState().put("description", description);
            }
        }
    }

    /** The values of the elements called name, outermost first. */
    public final List<Object> all(String name) {
        List<Object> values = outer == null ? new ArrayList<>() : outer.all(name);
        if (name.equals(this.name)) {
            values.add(value);
        }
        return values;
    }

    /** then: this chain, then other's */
    public final l_2 c(l_2 other) {
        return new l_2(this, "then", other);
    }
}

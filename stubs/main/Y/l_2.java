// UI stand-in: a modifier chain under its R8 name. Nothing is measured; a node shows the
// elements a user can see or use (background colour).
package Y;

import runtime.UiNode;

public class l_2 {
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
        if ("background".equals(name)) {
            node.getState().put(name, render.WidgetsKt.describe((Long) value));
        }
    }
}

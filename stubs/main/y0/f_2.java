// UI stand-in: the layout node's constructor and setters under their R8 names. The measure
// policy names the node (Row, Column); the modifier records what shows (background, clicks).
package y0;

import kotlin.Unit;
import runtime.UiNode;

public final class f_2 {
    public static final e_2 b = new e_2();
    public static final d_2 f = (node, policy) -> {
        ((UiNode) node).setKind(policy.toString());
        return Unit.INSTANCE;
    };
    /**
     * The locals, the compound key hash and the init block are ignored.
     */
    public static final d_2 e = (node, locals) -> Unit.INSTANCE;
    public static final d_2 g = (node, hash) -> Unit.INSTANCE;
    public static final c_2 h = node -> Unit.INSTANCE;
    public static final d_2 d = (node, modifier) -> {
        ((Y.l_2) modifier).applyTo((UiNode) node);
        return Unit.INSTANCE;
    };

    private f_2() {
    }
}

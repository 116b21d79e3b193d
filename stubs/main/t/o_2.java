// UI stand-in: an empty Box under its R8 name; it shows its background.
package t;

import runtime.UiComposer;
import runtime.UiNode;

public final class o_2 {
    private o_2() {
    }

    public static void a(Y.l_2 modifier, I.L_2 composer, int changed) {
        UiNode box = ((UiComposer) composer).node("Box", null, node -> kotlin.Unit.INSTANCE);
        modifier.applyTo(box);
    }

    /** The box's measure policy */
    public static w0.M_2 d(Object alignment, boolean propagateMinConstraints) {
        // alignment and propagateMinConstraints are ignored.
        return new w0.M_2();
    }
}

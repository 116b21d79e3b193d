// UI stand-in: Modifier.pointerInput under its R8 name.
package s0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class y_2 {
    private y_2() {
    }

    public static Y.l_2 a(Y.l_2 modifier, PointerInputEventHandler handler) {
        return modifier.then("pointerInput", handler);
    }
}

// UI stand-in: detectTapGestures under its R8 name; of its callbacks only onDoubleTap is taken.
package q;

public final class w1_2 {
    private w1_2() {
    }

    public static Object d(s0.u_2 scope, y2.c_2 onDoubleTap, Object onLongPress, Object onPress, kotlin.coroutines.Continuation continuation, int defaults) {
        return runtime.PointerScope.detectDoubleTaps((runtime.PointerScope) scope, onDoubleTap, continuation);
    }
}

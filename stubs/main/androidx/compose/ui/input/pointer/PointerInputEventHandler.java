// UI stand-in: a pointer input handler under its real name: a suspend function of the scope.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(s0.u_2 scope, kotlin.coroutines.Continuation continuation);
}

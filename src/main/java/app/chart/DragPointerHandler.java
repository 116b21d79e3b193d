/*
 * Pointer-input handler that, on each invocation, passes `w1_2.d` the pointer scope and a branch-0
 * AnimatedSliderAction as its callback. That action launches a ResetViewAnimation on the stored
 * scope each time it is called. The action is rebuilt per invocation from the same final fields,
 * so every run uses the same scope, animatables and spec.
 */
package app.chart;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import q.w1_2;

public final class DragPointerHandler implements PointerInputEventHandler {
    public final J2.u_2 scope;
    public final n.c_2 startHandler;
    public final n.z_2 positionState;
    public final n.c_2 endHandler;

    public DragPointerHandler(J2.u_2 scope, n.c_2 startHandler, n.z_2 positionState, n.c_2 endHandler) {
        this.scope = scope;
        this.startHandler = startHandler;
        this.positionState = positionState;
        this.endHandler = endHandler;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(s0.u_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        n.z_2 positionState = this.positionState;
        n.c_2 endHandler = this.endHandler;
        // Argument order matches AnimatedSliderAction's branch-0 constructor: scope, first
        // animatable, spec, then second animatable.
        Object result = w1_2.d(pointerScope, new AnimatedSliderAction(this.scope, this.startHandler, positionState, endHandler), null, null, continuation, 14);
        // A suspension is passed through unchanged; any other result becomes Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}

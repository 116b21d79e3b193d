/*
 * Acts as a one-argument callback that does one of two jobs, chosen by the kind its constructor
 * sets. Kind 0 writes progress values for a ProgressHolder onto the receiver passed to j. Kind 1
 * builds an enter/exit transition pair from a Motion. The reverse flag acts per kind: for kind 0
 * it suppresses one extra entry, and for kind 1 it replaces the animated pair with a fixed one.
 * The data field holds the Motion or ProgressHolder, and j casts it back according to kind without
 * checking.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

public final class AnimatedContentLambda implements y2.c_2 {
    public final boolean reverse;
    public final int kind;
    public final Object data;

    /**
     * Kind 1 requires a Motion, since j casts data back to Motion in its default branch.
     */
    public AnimatedContentLambda(Motion motion, boolean reverse) {
        this.kind = 1;
        this.data = motion;
        this.reverse = reverse;
    }

    /**
     * Kind 0 requires a ProgressHolder, which j reads through holder.state.
     */
    public AnimatedContentLambda(boolean reverse, ProgressHolder data) {
        this.kind = 0;
        this.reverse = reverse;
        this.data = data;
    }

    @Override
    public final Object j(Object p0) {
        switch (this.kind) {
            case 0:
                {
                    F0.w_2 semantics = (F0.w_2) p0;
                    Unit unit = Unit.INSTANCE;
                    // With reverse set, only the value and action entries below are written, not
                    // the extra Unit entry under F0.s_2.j.
                    if (!this.reverse) {
                        KProperty[] properties = F0.u_2.a;
                        semantics.b(F0.s_2.j, unit);
                    }
                    ProgressHolder holder = (ProgressHolder) this.data;
                    // Rounded to two decimal places
                    String value = String.valueOf(MathKt.roundToInt(holder.state.g() * 100) / 100.0F);
                    KProperty[] allProperties = F0.u_2.a;
                    F0.v_2 stateDescription = F0.s_2.b;
                    KProperty property = F0.u_2.a[0];
                    // For example, a state of 0.4567 becomes 45.67, rounds to 46 and is written as
                    // the string 0.46.
                    semantics.b(stateDescription, value);
                    ProgressFunction action = new ProgressFunction(holder, 0);
                    // The action wraps a ProgressFunction bound to the same holder whose state was
                    // read above.
                    semantics.b(F0.k_2.i, new F0.a_2(null, action));
                    return unit;
                }
            default:
                {
                    m.s_2 scope = (m.s_2) p0;
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                    boolean forward;
                    // Forward only when scope.c() is strictly greater than scope.b(), so equal
                    // values count as backward. The flag sets the direction of both
                    // PageSlideOffset values below.
                    if (((Number) scope.c()).intValue() > ((Number) scope.b()).intValue()) {
                        forward = true;
                    } else {
                        forward = false;
                    }
                    Motion motion = (Motion) this.data;
                    Intrinsics.checkNotNullParameter(motion, "motion");
                    m.B_2 transform;
                    // With reverse set, the fixed m.N_2.b and m.O_2.b pair is used and no Motion
                    // spec is read.
                    if (this.reverse) {
                        m.N_2 enter = m.N_2.b;
                        m.O_2 exit = m.O_2.b;
                        int defaultDamping = m.j_2.b;
                        transform = new m.B_2(enter, exit);
                    } else {
                        m.N_2 fadeIn = m.I_2.a(motion.fadeSpec(), 2);
                        n.V_2 enterSlideSpec = motion.slideSpec();
                        PageSlideOffset enterOffset = new PageSlideOffset(0, forward);
                        E0.i_2 enterSlideOffset = new E0.i_2(12, enterOffset);
                        Object emptyEnter = m.N_2.b;
                        m.Y_2 slideIn = new m.Y_2(enterSlideOffset, enterSlideSpec);
                        m.a0_2 enterData = new m.a0_2(null, slideIn, null, null, false, null, 125);
                        m.N_2 enter = fadeIn.a(new m.N_2(enterData));
                        n.V_2 spatialSpec = motion.spatialSpec();
                        // Since 2 & 1 is zero, the fade-out always takes motion.spatialSpec().
                        n.V_2 fadeOutSpec = (2 & 1) != 0 ? n.d_2.l(0.0F, 400.0F, null, 5) : spatialSpec;
                        Object emptyExit = m.O_2.b;
                        m.P_2 fadeOut = new m.P_2(0.0F, fadeOutSpec);
                        m.a0_2 fadeOutData = new m.a0_2(fadeOut, null, null, null, false, null, 126);
                        m.O_2 fadeOutTransition = new m.O_2(fadeOutData);
                        n.V_2 exitSlideSpec = motion.slideSpec();
                        PageSlideOffset exitOffset = new PageSlideOffset(1, forward);
                        E0.i_2 exitSlideOffset = new E0.i_2(13, exitOffset);
                        m.Y_2 slideOut = new m.Y_2(exitSlideOffset, exitSlideSpec);
                        m.a0_2 exitData = new m.a0_2(null, slideOut, null, null, false, null, 125);
                        m.O_2 exit = fadeOutTransition.a(new m.O_2(exitData));
                        int defaultDamping = m.j_2.b;
                        transform = new m.B_2(enter, exit);
                    }
                    return transform;
                }
        }
    }
}

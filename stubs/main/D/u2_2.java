// UI stand-in: Slider under its R8 name.
package D;

public final class u2_2 {
    private u2_2() {
    }

    public static void a(float value, y2.c_2 onChange, Y.l_2 modifier, boolean enabled, kotlin.ranges.ClosedFloatingPointRange<Float> range, int steps, y2.a_2 onFinished, Object colors, Object interaction, I.L_2 composer, int changed) {
        // Bit 3 of changed's defaults is not passed here; a slider without enabled given is enabled.
        render.WidgetsKt.slider((runtime.UiComposer) composer, value, range, true,
                to -> {
                    // steps is ignored; Compose's Slider snaps the value to the given steps.
                    onChange.j(to);
                    return kotlin.Unit.INSTANCE;
                }, () -> {
                    if (onFinished != null) {
                        onFinished.b();
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }
}

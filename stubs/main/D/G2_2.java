// UI stand-in: Switch under its R8 name.
package D;

public final class G2_2 {
    private G2_2() {
    }

    public static void a(boolean checked, y2.c_2 onCheckedChange, Y.l_2 modifier, Object thumb, boolean enabled, Object colors, Object interaction, I.L_2 composer, int changed) {
        // enabled is ignored here, whereas Material's Switch does not react to taps when it is
        // false.
        render.WidgetsKt.toggleSwitch((runtime.UiComposer) composer, checked, onCheckedChange != null, on -> {
            onCheckedChange.j(on);
            return kotlin.Unit.INSTANCE;
        });
    }
}

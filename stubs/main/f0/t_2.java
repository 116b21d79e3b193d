// UI stand-in: a boxed colour under its R8 name: androidx's Color. c compares two packed colours,
// i names one.
package f0;

public final class t_2 extends androidx.compose.ui.graphics.Color {
    public static final int g = 0;

    public t_2(long value) {
        super(value);
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    public static String i(long color) {
        return "Color(" + render.WidgetsKt.describe(color) + ")";
    }
}

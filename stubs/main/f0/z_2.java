// UI stand-in: RectangleShape and the Color(argb) factory under their R8 name.
package f0;

public final class z_2 {
    public static final Object b = "Rectangle";

    private z_2() {
    }

    public static long c(long argb) {
        return argb << 32;
    }
}

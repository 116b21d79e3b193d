// UI stand-in: RectangleShape under its R8 name.
package f0;

public final class z_2 {
    public static final Object b = "Rectangle";

    private z_2() {
    }
}

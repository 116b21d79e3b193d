// UI stand-in: CircleShape under its R8 name.
package z;

public final class e_2 {
    public static final Object a = "Circle";

    private e_2() {
    }
}

// UI stand-in: Offset (two floats packed in a long) under its R8 name: b divides, d is the
// distance, g multiplies; e and f (minus, plus) come from androidx's Offset.
package e0;

public class b_2 extends androidx.compose.ui.geometry.Offset {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }

    public static long b(float divisor, long offset) {
        return pack(x(offset) / divisor, y(offset) / divisor);
    }

    public static float d(long offset) {
        return (float) Math.hypot(x(offset), y(offset));
    }

    public static long g(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }
}

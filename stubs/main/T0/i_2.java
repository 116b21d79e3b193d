// UI stand-in: IntOffset (a packed long) under its R8 name; a compares, d names packed values.
package T0;

public final class i_2 {
    public final long a;

    public i_2(long a) {
        this.a = a;
    }

    /** equals of two packed offsets */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** toString of a packed offset */
    public static String d(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ")";
    }
}

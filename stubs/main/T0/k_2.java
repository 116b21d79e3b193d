// UI stand-in: IntSize (a packed long) under its R8 name; a compares, b names packed values.
package T0;

public final class k_2 {
    public final long a;

    public k_2(long a) {
        this.a = a;
    }

    /** equals of two packed sizes */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** toString of a packed size */
    public static String b(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}

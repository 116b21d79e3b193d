// UI stand-in: DpOffset (a packed long) under its R8 name.
package T0;

public final class g_2 {
    public final long a;

    public g_2(long a) {
        this.a = a;
    }
}

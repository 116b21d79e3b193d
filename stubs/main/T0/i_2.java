// UI stand-in: IntOffset (a packed long) under its R8 name.
package T0;

public final class i_2 {
    public final long a;

    public i_2(long a) {
        this.a = a;
    }
}

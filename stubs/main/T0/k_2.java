// UI stand-in: IntSize (a packed long) under its R8 name.
package T0;

public final class k_2 {
    public final long a;

    public k_2(long a) {
        this.a = a;
    }
}

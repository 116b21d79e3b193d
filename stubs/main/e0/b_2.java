// UI stand-in: Offset (two floats packed in a long) under its R8 name.
package e0;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}

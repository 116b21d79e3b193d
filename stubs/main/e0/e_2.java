// UI stand-in: Size (two floats packed in a long) under its R8 name.
package e0;

public final class e_2 {
    public final long a;

    public e_2(long a) {
        this.a = a;
    }
}

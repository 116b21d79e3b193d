// UI stand-in: a boxed colour under its R8 name; a is the packed value (ARGB in the high 32 bits).
package f0;

public final class t_2 {
    public final long a;

    public t_2(long value) {
        this.a = value;
    }
}

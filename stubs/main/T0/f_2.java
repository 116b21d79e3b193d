// UI stand-in: Dp under its R8 name.
package T0;

public final class f_2 {
    public final float d;

    public f_2(float d) {
        this.d = d;
    }
}

// UI stand-in: AnimationVector1D under its R8 name.
package n;

public final class n_2 {
    public final float a;

    public n_2(float a) {
        this.a = a;
    }
}

// UI stand-in: AnimationVector2D under its R8 name.
package n;

public final class o_2 {
    public final float a;
    public final float b;

    public o_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}

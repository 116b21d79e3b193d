// UI stand-in: the draw scope of a layout node under its R8 name; d is the canvas scope it draws
// into, a() draws its content.
package y0;

public class F_2 extends h0.b_2 {
    public final h0.b_2 d = this;

    public F_2(float width, float height) {
        super(width, height);
    }

    /**
     * Draws nothing, and the direction below is always Ltr.
     */
    public void a() {
    }

    public T0.l_2 getLayoutDirection() {
        return T0.l_2.Ltr;
    }
}

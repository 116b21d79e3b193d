// UI stand-in: a canvas draw scope under its R8 name; e is its draw context.
package h0;

public class b_2 extends d_2 {
    public final X1.m_2 e;

    public b_2(float width, float height) {
        super(width, height);
        this.e = V();
    }
}

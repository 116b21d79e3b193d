// UI stand-in: the weight modifier element under its R8 name.
package t;

public final class g0_2 extends Y.l_2 {
    /**
     * fill is ignored, and only the weight is recorded.
     */
    public g0_2(float weight, boolean fill) {
        super(Y.i_2.a, "weight", weight);
    }
}

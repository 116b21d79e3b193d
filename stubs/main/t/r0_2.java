// UI stand-in: rowMeasurePolicy under its R8 name.
package t;

public final class r0_2 {
    private r0_2() {
    }

    public static s0_2 a(c_2 arrangement, Y.c_2 alignment, I.L_2 composer, int changed) {
        // The arrangement and the alignment are ignored.
        return new s0_2();
    }
}

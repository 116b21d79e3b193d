// UI stand-in: columnMeasurePolicy under its R8 name.
package t;

public final class s_2 {
    private s_2() {
    }

    public static u_2 a(c_2 arrangement, Y.c_2 alignment, I.L_2 composer, int changed) {
        // The arrangement and the alignment are ignored.
        return new u_2();
    }
}

// UI stand-in: rememberTextMeasurer under its R8 name.
package I0;

public final class C_2 {
    private C_2() {
    }

    public static J_2 f(I.L_2 composer) {
        // Nothing is remembered; each call makes a new measurer.
        return new J_2();
    }
}

// UI stand-in: the UI toolkit's LocalInspectionMode read under its R8 name J (never in inspection here).
package a;

public final class a_2 {
    private a_2() {
    }

    public static boolean J(I.L_2 composer) {
        return false;
    }
}

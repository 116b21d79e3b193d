// UI stand-in: a scroll helper under its R8 name: a tells a delta that is about zero.
package q;

public final class s0_2 {
    private s0_2() {
    }

    public static boolean a(float delta) {
        return Math.abs(delta) < 0.5f;
    }
}

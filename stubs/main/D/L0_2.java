// UI stand-in: the theme's composition local under its R8 name; the same key as
// render.ThemeLocals.theme.
package D;

public final class L0_2 {
    public static final I.g1_2 b = new I.g1_2(null);

    private L0_2() {
    }
}

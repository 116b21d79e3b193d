// UI stand-in: the navigation bar's size tokens under its R8 name (only library code merged into the app uses it).
package H;

public final class s_2 {
    public static final float b = 64f;

    private s_2() {
    }
}

// UI stand-in: the empty scatter set under its R8 name (only library code merged into the app uses it).
package k;

public final class T_2 {
    public static final L_2 a = new L_2();

    private T_2() {
    }
}

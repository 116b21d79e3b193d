// UI stand-in: the runtime's error helper under its R8 name (only library code merged into the app uses it).
package I;

public final class o_2 {
    private o_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}

// Stand-in for the stdlib's throwIllegalArgumentException under its R8 name.
package u;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}

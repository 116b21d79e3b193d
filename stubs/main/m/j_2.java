// UI stand-in: the toolkit's animation constants under their R8 name.
package m;

public final class j_2 {
    public static final int b = 0;

    private j_2() {
    }
}

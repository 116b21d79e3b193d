// UI stand-in: FilterQuality's helpers under their R8 name; o compares two qualities.
package app.graphics;

public final class z_2 {
    private z_2() {
    }

    public static boolean o(int first, int second) {
        return first == second;
    }
}

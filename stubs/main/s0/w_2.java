// UI stand-in: PointerType under its R8 name; a(x, y) compares two types.
package s0;

public final class w_2 {
    public final int a;

    public w_2(int a) {
        this.a = a;
    }

    public static boolean a(int first, int second) {
        return first == second;
    }
}

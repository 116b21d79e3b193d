// UI stand-in: an exit transition under its R8 name (androidx's ExitTransition); b (None) is none
// and a(other) combines two.
package m;

public final class O_2 {
    public static final O_2 b = new O_2(new a0_2(null, null, null, null, false, null, 127));
    public static final O_2 None = b;
    public final a0_2 data;

    public O_2(a0_2 data) {
        this.data = data;
    }

    public O_2 a(O_2 other) {
        return new O_2(data.plus(other.data));
    }

    @Override
    public String toString() {
        return data.describe("Out");
    }
}

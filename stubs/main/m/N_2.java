// UI stand-in: an enter transition under its R8 name (androidx's EnterTransition); b is none and
// a(other), or plus, combines two.
package m;

public final class N_2 {
    public static final N_2 b = new N_2(new a0_2(null, null, null, null, false, null, 127));
    public final a0_2 data;

    public N_2(a0_2 data) {
        this.data = data;
    }

    public N_2 a(N_2 other) {
        return new N_2(data.plus(other.data));
    }

    public N_2 plus(N_2 other) {
        return a(other);
    }

    @Override
    public String toString() {
        return data.describe("In");
    }
}

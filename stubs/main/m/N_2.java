// UI stand-in: an enter transition under its R8 name; b is none and a(other) combines two.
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

    @Override
    public String toString() {
        return data.describe("In");
    }
}

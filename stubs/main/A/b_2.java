// UI stand-in: a composition local's default-value factory under its R8 name (only library code merged into the app uses it).
package A;

public final class b_2 implements y2.a_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return null;
    }
}

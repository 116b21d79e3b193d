// UI stand-in: a row's scope under its R8 name; a is Modifier.weight.
package t;

public final class u0 implements layout.RowContentScope {
    public static final u0 a_3 = new u0();

    private u0() {
    }

    public Y.l_2 a(Y.l_2 modifier, float weight, boolean fill) {
        // fill is ignored.
        return modifier.then("weight", weight);
    }
}

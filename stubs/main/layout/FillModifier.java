// UI stand-in: the fillMaxWidth modifier under an invented name; the same object as t.w0_2.a.
package layout;

public final class FillModifier extends Y.l_2 {
    FillModifier() {
        super(Y.i_2.a, "fillMaxWidth", 1f);
    }
}

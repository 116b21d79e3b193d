// UI stand-in: rowMeasurePolicy under an invented name; the same as t.r0_2.a.
package layout;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static t.s0_2 rowPolicy(Spacing arrangement, modifiers.VerticalAlign alignment, I.L_2 composer, int changed) {
        return t.r0_2.a((t.c_2) arrangement, (Y.c_2) alignment, composer, changed);
    }
}

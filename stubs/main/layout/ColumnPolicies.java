// UI stand-in: columnMeasurePolicy under an invented name; the same as t.s_2.a.
package layout;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static t.u_2 columnPolicy(Spacing arrangement, Y.c_2 alignment, I.L_2 composer, int changed) {
        return t.s_2.a((t.c_2) arrangement, alignment, composer, changed);
    }
}

// UI stand-in: a draw transform under its R8 name; l rotates about a pivot, i insets (recorded).
package B0;

public final class e_2 {
    private final h0.d_2 scope;

    public e_2(h0.d_2 scope) {
        this.scope = scope;
    }

    /**
     * This only records text, whereas Compose's rotate turns all later drawing about the pivot.
     */
    public void l(float degrees, long pivot) {
        scope.records.add("rotate " + h0.d_2.number(degrees) + " about " + h0.d_2.point(pivot));
    }

    /** inset by left, top, right and bottom (recorded when not zero) */
    public void i(float left, float top, float right, float bottom) {
        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            scope.records.add("inset " + h0.d_2.number(left) + " " + h0.d_2.number(top) + " " + h0.d_2.number(right) + " " + h0.d_2.number(bottom));
        }
    }
}

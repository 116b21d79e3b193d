// Stand-in for library code under the invented name its merged callers use: a navigation bar's
// measure policy. Only app/render's library code uses it.
package app.render;

public final class ItemsMeasurePolicy {
    public final int kind;

    public ItemsMeasurePolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Row";
    }
}

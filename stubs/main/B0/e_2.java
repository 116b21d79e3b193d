// UI stand-in: a draw transform under its R8 name; l rotates about a pivot (recorded).
package B0;

public final class e_2 {
    private final h0.d_2 scope;

    public e_2(h0.d_2 scope) {
        this.scope = scope;
    }

    public void l(float degrees, long pivot) {
        scope.records.add("rotate " + h0.d_2.number(degrees) + " about " + h0.d_2.point(pivot));
    }
}

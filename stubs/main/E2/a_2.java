// Stand-in for the stdlib's closed float range (start..endInclusive) under its R8 name.
package E2;

public final class a_2 {
    public final float start;
    public final float endInclusive;

    public a_2(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}

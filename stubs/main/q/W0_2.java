// UI stand-in: a scroll scope under its R8 name (only library code calls it); a scrolls by delta.
package q;

public class W0_2 {
    public float a(float delta) {
        return delta;
    }
}

// UI stand-in: a scrolling logic under its R8 name (only library code calls it); e dispatches a delta.
package q;

public class r0_2 {
    public float e(Y0_2 scope, float delta) {
        return delta;
    }
}

// UI stand-in: an arrangement (spacing between children) under its R8 name.
package t;

public class c_2 implements layout.Spacing {
    public final float spacing;

    c_2(float spacing) {
        this.spacing = spacing;
    }
}

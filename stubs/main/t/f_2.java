// UI stand-in: an arrangement (spacing between children) under its R8 name.
package t;

public final class f_2 {
    public final float spacing;

    f_2(float spacing) {
        this.spacing = spacing;
    }
}

// Stand-in for library code under the invented name its merged callers use: a dialog's size
// token. Only app/render's library code uses it.
package app.render;

public final class Dimensions {
    public static final float defaultSize = 280f;

    private Dimensions() {
    }
}

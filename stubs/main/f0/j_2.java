// UI stand-in: a path under its R8 name: f moveTo, e lineTo, a the platform path.
package f0;

public final class j_2 extends androidx.compose.ui.graphics.Path {
    public void f(float x, float y) {
        moveTo(x, y);
    }

    public void e(float x, float y) {
        lineTo(x, y);
    }
}

// UI stand-in: a path under its R8 name: f moveTo, e lineTo, a the platform path.
package f0;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final android.graphics.Path a = new android.graphics.Path();
    private final List<String> points = new ArrayList<>();

    public void f(float x, float y) {
        a.moveTo(x, y);
        points.add(h0.d_2.number(x) + "," + h0.d_2.number(y));
    }

    public void e(float x, float y) {
        a.lineTo(x, y);
        points.add(h0.d_2.number(x) + "," + h0.d_2.number(y));
    }

    public String describe() {
        return "(" + String.join(" ", points) + ")";
    }
}

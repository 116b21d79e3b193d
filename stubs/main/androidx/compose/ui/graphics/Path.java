// UI stand-in: a path under its real name, on the platform's; f0.j_2 is this class under its R8 name.
package androidx.compose.ui.graphics;

import java.util.ArrayList;
import java.util.List;

public class Path {
    public final android.graphics.Path a = new android.graphics.Path();
    /**
     * Extra to Compose's Path: a text log of each move and line, for describe.
     */
    private final List<String> points = new ArrayList<>();

    public void moveTo(float x, float y) {
        a.moveTo(x, y);
        points.add(h0.d_2.number(x) + "," + h0.d_2.number(y));
    }

    public void lineTo(float x, float y) {
        a.lineTo(x, y);
        points.add(h0.d_2.number(x) + "," + h0.d_2.number(y));
    }

    /** The points, the middle of a long path left out. */
    public String describe() {
        if (points.size() <= 6) {
            return "(" + String.join(" ", points) + ")";
        }
        return "(" + String.join(" ", points.subList(0, 2)) + " … " + String.join(" ", points.subList(points.size() - 2, points.size()))
                + ") n=" + points.size();
    }
}

// UI stand-in: a text measurer under its real name; a lays text out. I0.J_2 is this class under
// its R8 name.
package androidx.compose.ui.text;

public class TextMeasurer {
    public static TextLayoutResult a(TextMeasurer measurer, String text, TextStyle style) {
        return new TextLayoutResult(text, style);
    }
}

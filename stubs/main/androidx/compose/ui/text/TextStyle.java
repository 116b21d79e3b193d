// UI stand-in: a text style under its real name; only its colour and size are kept.
package androidx.compose.ui.text;

public final class TextStyle {
    public static final Object d = new Object();
    public final long color;
    public final long fontSize;

    public TextStyle(long color, long fontSize, Object platformStyle, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
    }
}

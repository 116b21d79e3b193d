// UI stand-in: laid-out text under its real name: its text, style and size c (width high, height
// low; a nominal 7 px a character by 14 px, as nothing is measured).
package androidx.compose.ui.text;

public final class TextLayoutResult {
    public final String text;
    public final TextStyle style;
    public final long c;

    public TextLayoutResult(String text, TextStyle style) {
        this.text = text;
        this.style = style;
        this.c = ((long) (7 * text.length()) << 32) | 14L;
    }
}

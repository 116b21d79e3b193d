// UI stand-in: a text measurer under its R8 name: a lays text out (nothing is measured; the
// layout keeps the text, and a nominal size of 7 px a character by 14 px).
package I0;

public final class J_2 {
    public Layout a(String text, L_2 style) {
        return new Layout(text);
    }

    public static final class Layout {
        public final String text;
        public final long c;

        Layout(String text) {
            this.text = text;
            this.c = ((long) (7 * text.length()) << 32) | 14L;
        }
    }
}

// UI stand-in: Text under its R8 name; the same as render.Texts.text.
package D;

public final class I2_2 {
    private I2_2() {
    }

    public static void b(String text, Y.l_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onLayout, I0.L_2 style, I.L_2 composer,
            int changed, int changed1, int defaults) {
        render.Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
                align, lineHeight, overflow, softWrap, maxLines, minLines, onLayout, style, composer, changed, changed1, defaults);
    }
}

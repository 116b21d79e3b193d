// UI stand-in: materializeModifier and painterResource under invented names; the same as
// O1.H_2.I and J.
package composeutil;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static modifiers.UiModifier materialize(I.L_2 composer, modifiers.UiModifier modifier) {
        return O1.H_2.I(composer, (Y.l_2) modifier);
    }

    public static app.painter.BitmapPainter painter(int id, I.L_2 composer) {
        return O1.H_2.J(id, composer);
    }
}

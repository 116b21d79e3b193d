// UI stand-in: materializeModifier under an invented name; the same as O1.H_2.I.
package composeutil;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static modifiers.UiModifier materialize(I.L_2 composer, modifiers.UiModifier modifier) {
        return O1.H_2.I(composer, (Y.l_2) modifier);
    }
}

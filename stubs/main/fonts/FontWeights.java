// UI stand-in: the font weights under an invented name.
package fonts;

public final class FontWeights {
    public static final Object bold = "Bold";

    private FontWeights() {
    }
}

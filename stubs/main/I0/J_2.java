// UI stand-in: a text measurer under its R8 name; the same thing as androidx's TextMeasurer.
package I0;

public final class J_2 extends androidx.compose.ui.text.TextMeasurer {
}

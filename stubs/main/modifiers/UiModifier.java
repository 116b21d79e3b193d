// UI stand-in: a modifier under an invented name; Y.l_2 is the one kind there is.
package modifiers;

public interface UiModifier extends androidx.compose.ui.Modifier {
}

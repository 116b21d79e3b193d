// UI stand-in: the empty modifier under an invented name; Y.i_2 is the one kind there is, and
// INSTANCE the same object as Y.i_2.a.
package modifiers;

public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = Y.i_2.a;
}

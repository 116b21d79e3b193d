// UI stand-in: the empty modifier under an invented name; the same object as Y.i_2.a.
package modifiers;

public final class EmptyModifier {
    public static final Y.i_2 INSTANCE = Y.i_2.a;

    private EmptyModifier() {
    }
}

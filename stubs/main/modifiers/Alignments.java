// UI stand-in: the alignments under invented names; the same objects as Y.a_2's.
package modifiers;

public final class Alignments {
    public static final Y.c_2 centerVertically = Y.a_2.n;
    public static final Y.c_2 start = Y.a_2.o;

    private Alignments() {
    }
}

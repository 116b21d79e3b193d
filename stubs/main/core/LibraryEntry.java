// Stand-in for kotlin.Pair under an invented name; the same thing as l2.h_2.
package core;

public final class LibraryEntry extends l2.h_2 {
    public final Object first;
    public final Object second;

    public LibraryEntry(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}

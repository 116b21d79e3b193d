// UI stand-in: a scatter set seen as a Set (d its backing set) under its R8 name (only library code merged into the app uses it).
package J;

public class h_2 extends java.util.AbstractSet<Object> {
    public final k.L_2 d = new k.L_2();

    @Override
    public java.util.Iterator<Object> iterator() {
        // The set is always empty whatever d holds, unlike Compose's wrapper.
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}

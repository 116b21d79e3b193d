// UI stand-in: LazyListState (first visible item and its offset) under its R8 name.
package v;

public final class p_2 {
    /**
     * These are fixed at construction, and nothing here scrolls.
     */
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public p_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}

// UI stand-in: the lazy layout's item composables under their R8 name (only library code calls
// them): d composes an item, b a pinnable item; each composes its content.
package w;

public final class l_2 {
    private l_2() {
    }

    /**
     * This composes nothing, and the item is never called.
     */
    public static void d(v.g_2 itemProvider, Object stateHolder, int index, Object key, I.L_2 composer, int changed) {
    }

    public static void b(Object key, int index, B_2 pinnedItems, S.e_2 content, I.L_2 composer, int changed) {
        content.h(composer, 0);
    }
}

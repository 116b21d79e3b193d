/*
 * Runs a content lambda between grouping calls on the given wrapper. It derives change bits from
 * the content when the caller passed none, and registers a restart callback that carries the
 * caller's original bits.
 */
package app.render;

public abstract class ContentWrapper {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        A.b_2 factory = new A.b_2(12);
        new I.g1_2(factory);
    }

    public static final void renderContent(S.e_2 content, I.L_2 wrapper, int $dirty) {
        wrapper.X(442516910);
        int dirty;
        // When bits 1–2 are clear, the content is probed: $dirty 0 with h true gives dirty 4, and
        // (4 & 3) != 2 lets the content run.
        if (($dirty & 6) == 0) {
            dirty = (wrapper.h(content) ? 4 : 2) | $dirty;
        } else {
            dirty = $dirty;
        }
        if (wrapper.O(dirty & 1, (dirty & 3) != 2)) {
            wrapper.W(1766838549);
            wrapper.p(false);
            wrapper.W(1767392772);
            content.h(wrapper, dirty & 0xe);
            wrapper.p(false);
        } else {
            wrapper.R();
        }
        I.A0 scope = wrapper.r();
        if (scope != null) {
            scope.d = new ContentRestartFunction(content, $dirty, 0);
        }
    }
}

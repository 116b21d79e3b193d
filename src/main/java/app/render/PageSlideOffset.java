/*
 * Gives a page transition its start or end x offset. A kind 0 page enters from the right when
 * going forward and leaves to the left, while going back reverses both.
 */
package app.render;

import y2.c_2;

/**
 * The horizontal slide of a page change, as an x offset from the full width: kind 0 is where the
 * new page comes in from, kind 1 where the old one goes. Going forward, pages move to the left.
 */
public final class PageSlideOffset implements c_2 {
    public final int kind;
    public final boolean forward;

    public PageSlideOffset(int kind, boolean forward) {
        this.kind = kind;
        this.forward = forward;
    }

    @Override
    public final Object j(Object fullWidth) {
        int width = ((Number) fullWidth).intValue();
        // Worked example with width 1080: kind 0 forward gives 1080, kind 1 forward gives -1080,
        // and kind 0 backward gives -1080.
        boolean fromRight = (kind == 0) == forward;
        return fromRight ? width : -width;
    }
}

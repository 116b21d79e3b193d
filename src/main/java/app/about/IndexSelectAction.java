/*
 * Each call of b() passes the stored index, boxed as an Integer, to onSelect.j and returns Unit.
 */
package app.about;

import kotlin.Unit;


public final class IndexSelectAction implements y2.a_2 {
    public final y2.c_2 onSelect;
    public final int index;

    public IndexSelectAction(int index, y2.c_2 onSelect) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object b() {
        Integer num = this.index;
        this.onSelect.j(num);
        return Unit.INSTANCE;
    }
}

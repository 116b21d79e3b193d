/*
 * Each call of b() hands the stored FoundDevice to onSelect.j. PlanRowItem builds one per row and
 * stores it through g0.
 */
package app.about;

import app.ble.FoundDevice;
import kotlin.Unit;


public final class SelectRowAction implements y2.a_2 {
    public final y2.c_2 onSelect;
    public final FoundDevice item;

    public SelectRowAction(y2.c_2 onSelect, FoundDevice item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object b() {
        this.onSelect.j(this.item);
        return Unit.INSTANCE;
    }
}

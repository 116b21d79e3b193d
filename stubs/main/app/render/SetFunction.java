// Stand-in for library code under the invented name its merged callers use: a snapshot flow's
// read-set action. Only app/render's library code uses it.
package app.render;

import kotlin.Unit;

public final class SetFunction implements y2.c_2 {
    public final java.util.Set changes;
    public final int kind;
    public final I.f0_2 owner;

    public SetFunction(java.util.Set changes, int kind, I.f0_2 owner) {
        this.changes = changes;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object j(Object key) {
        // Does nothing; snapshotFlow's read observer records each read.
        return Unit.INSTANCE;
    }
}

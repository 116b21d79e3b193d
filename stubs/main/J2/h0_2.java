// UI stand-in: the updater of a scope coroutine's parent handle under its R8 name (only library code merged into the app uses it).
package J2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class h0_2 {
    public static final AtomicReferenceFieldUpdater<O2.r_2, Object> e =
            AtomicReferenceFieldUpdater.newUpdater(O2.r_2.class, Object.class, "parentHandle");

    private h0_2() {
    }
}

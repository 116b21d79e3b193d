/*
 * Draws one row of the found-device list for a given index. It looks the device up in items,
 * decides whether it is the connected and ready device, and hands both to
 * DeviceComposables.DeviceRow with a click action. The action is a SelectRowAction stored in the
 * composer through g0. It is rebuilt only when composer.f reports onSelect or the device as
 * changed, or when L() returns the empty marker.
 */
package app.about;

import app.ble.ConnectionPhase;
import app.ble.ConnectionState;
import app.ble.FoundDevice;

import I.L_2;

import device.DeviceComposables;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlanRowItem implements y2.g_2 {
    public final List items;
    public final ConnectionState state;
    public final y2.c_2 onSelect;

    public PlanRowItem(List items, ConnectionState state, y2.c_2 onSelect) {
        this.items = items;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        v.c_2 lazyItemScope = (v.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        L_2 composer = (L_2) obj3;
        int flags = ((Number) obj4).intValue();
        // Each flag pair is filled only when the caller left it zero: 4 or 2 from composer.f on
        // the scope, then 32 or 16 from composer.d on the index. Example: flags 0, f false, d true
        // gives 2 | 32 = 34, and 34 & 147 = 2, which is not 146.
        if ((flags & 6) == 0) {
            if (composer.f(lazyItemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            flags |= i;
        }
        if ((flags & 48) == 0) {
            if (composer.d(intValue)) {
                flags |= 32;
            } else {
                flags |= 16;
            }
        }
        boolean ready = true;
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            // items.get throws when the index lies outside the list.
            FoundDevice foundDevice = (FoundDevice) this.items.get(intValue);
            composer.W(391816196);
            FoundDevice currentDevice = this.state.device;
            // Marked only when this row is the connected device and the connection is ready
            if (!Intrinsics.areEqual(currentDevice == null ? null : currentDevice.address, foundDevice.address) || this.state.phase != ConnectionPhase.Ready) {
                ready = false;
            }
            composer.W(-1095736542);
            y2.c_2 onSelect = this.onSelect;
            // The non-short-circuit | makes both composer.f calls run on every pass.
            boolean changed = composer.f(onSelect) | composer.f(foundDevice);
            Object remembered = composer.L();
            if (changed || remembered == I.n_2.a) {
                remembered = new SelectRowAction(onSelect, foundDevice);
                composer.g0(remembered);
            }
            composer.p(false);
            DeviceComposables.DeviceRow(foundDevice, ready, (y2.a_2) remembered, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}

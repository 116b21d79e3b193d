/*
 * Re-invokes one of two screen composables with stored arguments: DeviceComposables.DeviceScreen
 * for kind 0 and StringResources.settingsPage for kind 1. Each constructor fixes kind and fills
 * the shared Object and l2.c_2 fields with its own argument types. h casts them back for the
 * matching call.
 */
package app.about;

import I.L_2;

import app.ble.ConnectionState;
import app.common.StringResources;
import device.DeviceComposables;
import app.actions.LiveState;
import app.update.UpdateState;
import app.prefs.AboutInfo;

import java.util.List;
import kotlin.Unit;

// Restart lambda: calls the captured screen composable again with the same arguments.
public final class SectionHost implements y2.e_2 {
    public final int kind;
    public final y2.a_2 leadingAction;
    /**
     * leadingSlot and trailingSlot hold y2.a_2 values for kind 0 and y2.c_2 values for kind 1, and
     * the casts in h rely on that pairing.
     */
    public final l2.c_2 leadingSlot;
    public final y2.c_2 onChange;
    /**
     * primary, secondary and tertiary hold ConnectionState, List and LiveState for kind 0, and
     * AboutInfo, UpdateState and a y2.c_2 callback for kind 1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int changedFlags;
    public final String title;
    public final y2.a_2 trailingAction;
    public final l2.c_2 trailingSlot;

    public SectionHost(ConnectionState state, List list, LiveState deviceInfo, String title, y2.a_2 leadingAction, y2.a_2 trailingAction, y2.c_2 onChange, y2.a_2 leadingSlot, y2.a_2 trailingSlot, int changedFlags) {
        this.kind = 0;
        this.primary = state;
        this.secondary = list;
        this.tertiary = deviceInfo;
        this.title = title;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.onChange = onChange;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.changedFlags = changedFlags;
    }

    /**
     * Arguments are not stored in field order: tertiaryCallback goes to tertiary, leadingCallback
     * to leadingSlot and trailingCallback to trailingSlot. leadingAction and trailingAction keep
     * their typed fields.
     */
    public SectionHost(AboutInfo settings, UpdateState options, String title, y2.c_2 onChange, y2.c_2 tertiaryCallback, y2.c_2 leadingCallback, y2.a_2 leadingAction, y2.c_2 trailingCallback, y2.a_2 trailingAction, int changedFlags) {
        this.kind = 1;
        this.primary = settings;
        this.secondary = options;
        this.title = title;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.onChange = onChange;
        this.leadingSlot = leadingCallback;
        this.tertiary = tertiaryCallback;
        this.trailingSlot = trailingCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                L_2 composer = (L_2) composerArg;
                ((Integer) changedArg).intValue();
                // changedFlags | 1 sets the low bit before I.t_2.z, so 6 becomes 7 and 7 stays 7.
                DeviceComposables.DeviceScreen((ConnectionState) this.primary, (List) this.secondary, (LiveState) this.tertiary, this.title, this.leadingAction, this.trailingAction, this.onChange, (y2.a_2) this.leadingSlot, (y2.a_2) this.trailingSlot, composer, I.t_2.z(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, and the constructors only ever set 1.
            default:
                L_2 otherComposer = (L_2) composerArg;
                ((Integer) changedArg).intValue();
                StringResources.settingsPage((AboutInfo) this.primary, (UpdateState) this.secondary, this.title, this.onChange, (y2.c_2) this.tertiary, (y2.c_2) this.leadingSlot, this.leadingAction, (y2.c_2) this.trailingSlot, this.trailingAction, otherComposer, I.t_2.z(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

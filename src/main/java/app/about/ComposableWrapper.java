package app.about;

import I.L_2;

import app.ble.FoundDevice;
import app.common.StringResources;
import device.DeviceComposables;
import kotlin.Unit;
import theme.Theme;
import app.effects.ThemeMode;

// Restart lambda for three small composables, chosen by kind.
public final class ComposableWrapper implements y2.e_2 {
    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final l2.c_2 slot;
    public final int value;

    /**
     * content and slot types depend on kind: 0 takes a FoundDevice and y2.a_2, 1 a String and
     * y2.c_2, any other a ThemeMode and S.e_2, and h casts them back accordingly.
     */
    public ComposableWrapper(Object content, boolean enabled, l2.c_2 slot, int value, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.slot = slot;
        this.value = value;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int selector = this.kind;
        L_2 composer = (L_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (selector) {
            case 0:
                changed.intValue();
                // value | 1 sets the lowest bit, e.g. 0 becomes 1.
                DeviceComposables.DeviceRow((FoundDevice) this.content, this.enabled, (y2.a_2) this.slot, composer, I.t_2.z(this.value | 1));
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                StringResources.settingRow((String) this.content, this.enabled, (y2.c_2) this.slot, composer, I.t_2.z(this.value | 1));
                return Unit.INSTANCE;
            default:
                changed.getClass();
                Theme.AppTheme((ThemeMode) this.content, this.enabled, (S.e_2) this.slot, composer, I.t_2.z(this.value | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Draws one row of choices: f branches on kind and reads source and onSelect as the types that
 * kind's constructor stored. Kind and constructor must match, so a kind 2 built with
 * LormelixSettings throws a ClassCastException. Any kind other than 2 or 3 draws the axis
 * segments. A click calls onSelect, or for the chips a LinkOpener or FlagSetter.
 */
package app.chart;

import android.content.Context;
import app.about.AxisLabelText;
import app.about.FlagSetter;
import app.about.IndexSelectAction;
import app.about.LicenseLambdas;
import app.about.LinkOpener;
import app.effects.ThemeMode;
import app.prefs.AboutInfo;
import io.celox.zt3wheelie.R;
import kotlin.Unit;
import lormelix.imu.LormelixSettings;
import runtime.UiComposer;
import runtime.ValueState;

/**
 * The settings' choices, by kind: 1 the wheel angle's axis (X, Y or Z), 2 the theme (system,
 * light, dark), 3 the about card's link and licence chips.
 */
public final class SettingsOptionsContent implements y2.f_2 {
    /** Roll, pitch and yaw: the turn about x, y and z. */
    private static final int[] AXIS_LABELS = {R.string.roll, R.string.pitch, R.string.yaw};
    /**
     * Indexed by ThemeMode's ordinal, so the order must follow ThemeMode's declarations; a fourth
     * mode would throw an ArrayIndexOutOfBoundsException.
     */
    private static final int[] THEME_LABELS = {R.string.theme_system, R.string.theme_light, R.string.theme_dark};

    public final int kind;
    public final Object source;
    public final Object onSelect;

    public SettingsOptionsContent(LormelixSettings settings, int kind, y2.c_2 onSelect) {
        this.kind = kind;
        this.source = settings;
        this.onSelect = onSelect;
    }

    public SettingsOptionsContent(AboutInfo info, int kind, functions.Func1 onSelect) {
        this.kind = kind;
        this.source = info;
        this.onSelect = onSelect;
    }

    /** The chips open the app's and the maker's pages, and the licences (showLicense). */
    public SettingsOptionsContent(Context context, int kind, ValueState showLicense) {
        this.kind = kind;
        this.source = context;
        this.onSelect = showLicense;
    }

    @Override
    public Object f(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if (kind == 2) {
            AboutInfo info = (AboutInfo) source;
            for (ThemeMode mode : ThemeMode.values()) {
                String label = composer.getContext().getString(THEME_LABELS[mode.ordinal()]);
                // Only the stored theme's segment is marked selected; a click hands that segment's
                // ThemeMode to onSelect.
                render.WidgetsKt.segment(composer, info.themeMode == mode, () -> {
                    ((functions.Func1) onSelect).invoke(mode);
                    return Unit.INSTANCE;
                }, () -> {
                    render.WidgetsKt.text(composer, label, null, null);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            Context context = (Context) source;
            S.e_2[] labels = {LicenseLambdas.appNameContent, LicenseLambdas.descriptionContent, LicenseLambdas.urlContent,
                    LicenseLambdas.copyrightContent, LicenseLambdas.licenseContent};
            for (int chip = 0; chip < labels.length; chip++) {
                // Chips 0 to 3 open links coded 1 to 4, so the third chip uses LinkOpener(context,
                // 3); the last chip, the licences, goes to FlagSetter with showLicense and code 1.
                functions.Func0 action = chip < 4 ? new LinkOpener(context, chip + 1) : new FlagSetter((ValueState) onSelect, 1);
                // Copied into a local on each pass, so each lambda keeps its own chip's label and
                // action.
                S.e_2 label = labels[chip];
                render.WidgetsKt.chip(composer, () -> {
                    action.invoke();
                    return Unit.INSTANCE;
                }, () -> {
                    label.h(composer, 0);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }
        LormelixSettings settings = (LormelixSettings) source;
        // Axis indices 0, 1 and 2 line up with AXIS_LABELS and with settings.axis, which marks the
        // selected one; a click runs an IndexSelectAction built from the index and onSelect.
        for (int axis = 0; axis < AXIS_LABELS.length; axis++) {
            IndexSelectAction select = new IndexSelectAction(axis, (y2.c_2) onSelect);
            AxisLabelText label = new AxisLabelText(axis, AXIS_LABELS[axis]);
            render.WidgetsKt.segment(composer, settings.axis == axis, () -> {
                select.b();
                return Unit.INSTANCE;
            }, () -> {
                label.h(composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}

package app.chart;

import app.about.AxisLabelText;
import app.about.IndexSelectAction;
import kotlin.Unit;
import lormelix.imu.LormelixSettings;
import runtime.UiComposer;

/** The segmented choices of the settings, by kind: 1 is the wheel angle's axis (X, Y or Z). */
public final class SettingsOptionsContent implements y2.f_2 {
    /** Roll, pitch and yaw: the turn about x, y and z. */
    private static final int[] AXIS_LABELS = {2131361967, 2131361964, 2131362006};

    public final int kind;
    public final Object source;
    public final y2.c_2 onSelect;

    public SettingsOptionsContent(LormelixSettings settings, int kind, y2.c_2 onSelect) {
        this.kind = kind;
        this.source = settings;
        this.onSelect = onSelect;
    }

    @Override
    public Object f(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        LormelixSettings settings = (LormelixSettings) source;
        for (int axis = 0; axis < AXIS_LABELS.length; axis++) {
            IndexSelectAction select = new IndexSelectAction(axis, onSelect);
            AxisLabelText label = new AxisLabelText(axis, AXIS_LABELS[axis]);
            render.WidgetsKt.segment(composer, settings.axis == axis, () -> {
                select.b();
                return Unit.INSTANCE;
            }, () -> {
                label.h(composer, 0);
                return Unit.INSTANCE;
            });
        }
        return l2.o_2.a;
    }
}

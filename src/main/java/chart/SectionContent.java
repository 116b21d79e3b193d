package chart;

import android.content.Context;
import app.chart.SettingsOptionsContent;
import app.prefs.AboutInfo;
import runtime.ValueState;

/** app.chart.SettingsOptionsContent under the name the settings screen uses. */
public final class SectionContent extends SettingsOptionsContent {
    public SectionContent(AboutInfo info, int kind, functions.Func1 onSelect) {
        super(info, kind, onSelect);
    }

    public SectionContent(Context context, int kind, ValueState showLicense) {
        super(context, kind, showLicense);
    }
}

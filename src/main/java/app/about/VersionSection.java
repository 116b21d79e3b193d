/*
 * Builds the appearance card of the settings list. A non-zero kind draws a section card at index
 * 0, titled with the appearance string, whose body is a kind-0 copy kept with a fixed key that
 * holds the same info and callbacks. Kind 0 draws a full-width surface holding a kind-2
 * SettingsOptionsContent built from info and updateContent. On API level 31 or newer, it then adds
 * the dynamic-colour switch row.
 */
package app.about;

import android.os.Build;

import app.chart.SettingsOptionsContent;
import app.ui.TextHelpers;
import functions.Func1;
import io.celox.zt3wheelie.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.Sizes;
import render.Surfaces;
import runtime.UiComposer;
import app.prefs.AboutInfo;
import app.common.StringResources;

/** Card body (kind 0) and list item with the section card (other kinds) of one settings section. */
public final class VersionSection implements functions.Func3 {
    public final int kind;
    /**
     * Supplies the dynamicColor value for the switch row and is handed to the
     * SettingsOptionsContent inside the surface.
     */
    public final AboutInfo info;
    /**
     * Passed to settingRow together with the dynamic-colour value.
     */
    public final Func1 copyToClipboard;
    /**
     * Given only to the SettingsOptionsContent that fills the surface.
     */
    public final Func1 updateContent;

    public VersionSection(
            AboutInfo info,
            Func1 copyToClipboard,
            Func1 updateContent,
            int kind) {
        this.kind = kind;
        this.info = info;
        this.copyToClipboard = copyToClipboard;
        this.updateContent = updateContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                layout.SectionScope SectionCard = (layout.SectionScope) p1;
                UiComposer composer = (UiComposer) p2;
                // True only when bit 0 is clear and bit 4 is set. For example, 16 skips and 17
                // composes.
                boolean unchanged = (((Number) p3).intValue() & 17) == 16;
                Intrinsics.checkNotNullParameter(SectionCard, "$this$SectionCard");
                if (unchanged && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    layout.FillModifier fullWidth = Sizes.fillWidth;
                    // Copies the fields into locals before building the content that is kept with
                    // a fixed key.
                    Func1 updateContent = this.updateContent;
                    AboutInfo info = this.info;
                    // The surface fills the available width and takes flags 390. Its content is
                    // the kind-2 SettingsOptionsContent kept under a fixed key.
                    Surfaces.surface(fullWidth, 0.0F,
                            lambdas.Lambdas.remember(-1173476290, new SettingsOptionsContent(info, 2, updateContent),
                                    composer),
                            composer, 390);
                    // this option only exists from API level 31 on
                    if (Build.VERSION.SDK_INT >= 31) {
                        StringResources.settingRow(StringResources.string(R.string.settings_dynamic_color, composer),
                                info.dynamicColor, copyToClipboard, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                lazy.LazyItemScope item = (lazy.LazyItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                boolean unchanged = (((Number) p3).intValue() & 17) == 16;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (unchanged && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String versionHeading = StringResources.string(R.string.settings_appearance,
                            composer);
                    // The card gets index 0 and flags 3120. Its body is a kind-0 VersionSection
                    // kept under a fixed key.
                    TextHelpers.sectionCard(versionHeading, 0, null,
                            lambdas.Lambdas.remember(-1352593111,
                                    new VersionSection(info, copyToClipboard, updateContent, 0), composer),
                            composer,
                            3120);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only after one of the branches has skipped.
        return Unit.INSTANCE;
    }
}

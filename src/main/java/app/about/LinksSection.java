/*
 * Builds the updates card of the settings list. A non-zero kind draws a section card, titled with
 * the updates string, whose body is a kind-0 copy kept with a fixed key that holds the same seven
 * values. Kind 0 draws that body: the automatic-update switch row followed by the update rows. The
 * class reads only info.autoUpdate itself; the other values go unchanged to the StringResources
 * helpers.
 */
package app.about;

import android.content.Context;

import app.ui.TextHelpers;
import functions.Func0;
import functions.Func1;
import io.celox.zt3wheelie.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.UiComposer;
import app.prefs.AboutInfo;
import app.common.StringResources;

/** Card body (kind 0) and list item with the section card (other kinds) of the update section. */
public final class LinksSection implements functions.Func3 {
    /**
     * 0 selects the card body; any other value selects the list item that wraps it.
     */
    public final int kind;
    public final AboutInfo info;
    /**
     * Passed to settingRow together with the auto-update value.
     */
    public final Func1 copyToClipboard;
    /**
     * This field and the three after it are only forwarded to updateRows with the context, in a
     * fixed argument order.
     */
    public final app.update.UpdateState linkList;
    public final Func0 onOpenLink;
    public final Func1 linkRowContent;
    public final Func0 panX;
    public final Context context;

    public LinksSection(
            AboutInfo info,
            Func1 copyToClipboard,
            app.update.UpdateState linkList,
            Func0 onOpenLink,
            Func1 linkRowContent,
            Func0 panX,
            Context context,
            int kind) {
        this.kind = kind;
        this.info = info;
        this.copyToClipboard = copyToClipboard;
        this.linkList = linkList;
        this.onOpenLink = onOpenLink;
        this.linkRowContent = linkRowContent;
        this.panX = panX;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                layout.SectionScope SectionCard = (layout.SectionScope) p1;
                UiComposer composer = (UiComposer) p2;
                // True only when bit 0 is clear and bit 4 is set. For example, 16 gives true and
                // 17 gives false.
                boolean unchanged = (((Number) p3).intValue() & 17) == 16;
                Intrinsics.checkNotNullParameter(SectionCard, "$this$SectionCard");
                if (unchanged && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    // After the skip, the break falls through to the return at the end of the
                    // method.
                    break;
                } else {
                    String repoUrlLabel = StringResources.string(R.string.settings_auto_update,
                            composer);
                    // The automatic-update switch comes before the update rows, so it always
                    // appears first in the card.
                    StringResources.settingRow(repoUrlLabel,
                            info.autoUpdate, copyToClipboard, composer, 0);
                    StringResources.updateRows(linkList,
                            onOpenLink, linkRowContent, panX, context, composer, 0);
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
                    String linksHeading = StringResources.string(R.string.settings_updates,
                            composer);
                    // The card gets index 1 and flags 3120. Its body is a kind-0 LinksSection kept
                    // under a fixed key.
                    TextHelpers.sectionCard(linksHeading, 1, null,
                            lambdas.Lambdas.remember(-676493358,
                                    new LinksSection(info, copyToClipboard, linkList, onOpenLink, linkRowContent,
                                            panX, context, 0),
                                    composer),
                            composer, 3120);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only after one of the branches has skipped.
        return Unit.INSTANCE;
    }
}

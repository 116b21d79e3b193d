/*
 * Three composable pieces of the device hint card, chosen by kind and shared through static
 * instances. Kind 0 draws the hint body text in title typography. Kind 1 is a list item: a section
 * card titled with the hint title, whose body is SectionLabelLambdas.titleLambda, which is kind 0.
 * Kind 2, or any other kind, draws the close label inside a text button. Each kind skips when the
 * flags show no change and the composer allows it.
 */
package app.about;

import app.ui.TextHelpers;
import io.celox.zt3wheelie.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import render.AppTheme;
import render.Texts;
import render.ThemeLocals;

import runtime.UiComposer;

import app.common.StringResources;

/** Licence section pieces: card title, list item and button label, chosen by {@link #kind}. */
public final class SectionLabels implements functions.Func3 {
    /**
     * What each field draws is decided by its kind, not its name. licenseTitle, for example, draws
     * the device hint body.
     */
    public static final SectionLabels licenseTitle;
    public static final SectionLabels licenseItem;
    public static final SectionLabels viewLicenseButton;
    public final int kind;

    static {
        licenseTitle = new SectionLabels(0);
        licenseItem = new SectionLabels(1);
        viewLicenseButton = new SectionLabels(2);
    }

    public SectionLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                layout.SectionScope SectionCard = (layout.SectionScope) p1;
                UiComposer composer = (UiComposer) p2;
                Intrinsics.checkNotNullParameter(SectionCard, "$this$SectionCard");
                // Skips only when (flags & 17) equals 16. For example, 16 skips and 17 draws the
                // text.
                if ((((Number) p3).intValue() & 17) == 16 && composer.isSkipping())
                    composer.skipToGroupEnd();
                else

                    Texts.text(StringResources.string(R.string.device_hint_body,
                            composer),
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            ((AppTheme) composer.consume(ThemeLocals.theme))
                                    .typography.title,
                            composer, 0, 0, 131070);

                return Unit.INSTANCE;
            }
            case 1: {
                lazy.LazyItemScope item = (lazy.LazyItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((((Number) p3).intValue() & 17) == 16 && composer.isSkipping())
                    composer.skipToGroupEnd();
                else
                    TextHelpers.sectionCard(StringResources.string(
                            R.string.device_hint_title,
                            composer),
                            2, null, SectionLabelLambdas.titleLambda, composer,
                            3120);

                return Unit.INSTANCE;
            }
            default: {
                // Expects the row scope of a text button, so this piece only works as the content
                // of a TextButton.
                layout.RowContentScope TextButton = (layout.RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((((Number) p3).intValue() & 17) == 16 && composer.isSkipping())
                    composer.skipToGroupEnd();
                else
                    Texts.text(StringResources.string(R.string.close,
                            composer),
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262142);

                return Unit.INSTANCE;
            }
        }
    }
}

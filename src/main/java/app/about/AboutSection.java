package app.about;

import android.content.Context;

import app.chart.SettingsOptionsContent;
import app.ui.TextHelpers;
import composeutil.ComposeUtils;
import io.celox.zt3wheelie.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Sizes;
import layout.Spacing;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.UiModifier;
import modifiers.VerticalAlign;
import node.NodeFactory;
import node.NodeOps;
import render.AppTheme;
import render.MaterialStyles;
import render.Texts;
import render.ThemeLocals;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.NodeUpdater;
import runtime.UiComposer;
import runtime.ValueState;
import textstyle.TextStyleSpec;
import app.common.StringResources;

/** Card body (kind 0) and list item with the section card (other kinds) of the about section. */
public final class AboutSection implements functions.Func3 {
    /**
     * Picks the branch in invoke. 0 draws the card body and every other value draws the list item
     * that wraps it.
     */
    public final int kind;
    /**
     * Shown in the firmware line. A null value shows a dash instead.
     */
    public final String version;
    public final Context context;
    /**
     * Not read by this class. It is only handed on to the SettingsOptionsContent that builds the
     * flow row's items.
     */
    public final ValueState showLicense;

    /**
     * The list-item branch calls this constructor with its own three values and kind 0, so the
     * body sees the same data as the item.
     */
    public AboutSection(String version, Context context, ValueState showLicense, int kind) {
        this.kind = kind;
        this.version = version;
        this.context = context;
        this.showLicense = showLicense;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is the receiver scope, p2 the composer and p3 the changed flags. A call with other
        // types fails at the casts.
        switch (kind) {
            case 0: {
                layout.SectionScope SectionCard = (layout.SectionScope) p1;
                UiComposer composer = (UiComposer) p2;
                // This is true only when bit 0 is clear and bit 4 is set. For example, 16 & 17 =
                // 16 gives true, 17 & 17 = 17 gives false, and 0 gives false.
                boolean unchanged = (((Number) p3).intValue() & 17) == 16;
                Intrinsics.checkNotNullParameter(SectionCard, "$this$SectionCard");
                // Both the flags and the composer must agree before anything is skipped. The break
                // leaves the switch and reaches the final return.
                if (unchanged && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {

                    VerticalAlign centerVertically = Alignments.centerVertically;
                    // A 14-unit gap separates the icon from the text column, and both are centred
                    // vertically in the row.
                    Spacing spaceBetween = Arrangements.spacedBy(14);
                    EmptyModifier fillMaxWidth = EmptyModifier.INSTANCE;
                    RowPolicy rowMeasurePolicy = RowPolicies.rowPolicy(
                            spaceBetween, centerVertically, composer, 54);
                    // The key hash, the locals and the modifier are read before the node is
                    // opened, and each is then written into that node.
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap currentCompositionLocalMap = composer.currentLocals();
                    UiModifier materializedModifier = ComposeUtils.materialize(composer,
                            fillMaxWidth);
                    node.UiNode.companion.getClass();
                    NodeFactory constructor = NodeOps.constructor;
                    // header row: icon next to the title column
                    composer.startReusableNode();
                    // On first composition a new node is created; later passes reuse the node
                    // already in this slot. The setters then run in a fixed order: measure policy,
                    // locals, key hash, attach and modifier.
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    NodeUpdater.set(composer, rowMeasurePolicy, NodeOps.setMeasurePolicy);
                    NodeUpdater.set(composer, currentCompositionLocalMap, NodeOps.setLocals);
                    NodeUpdater.set(composer, currentCompositeKeyHash,
                            NodeOps.setKeyHash);
                    NodeUpdater.init(composer, NodeOps.attach);
                    NodeUpdater.set(composer, materializedModifier, NodeOps.setModifier);

                    // Draws the app icon at size 56 from a painter resource, with no content
                    // description.
                    images.Images.image(ComposeUtils.painter(R.drawable.app_icon, composer),
                            Sizes.size(56), null, null, 0.0f, null,
                            composer, 440);

                    // Opens a second node nested inside the row. Its children stack from the top,
                    // aligned to the start.
                    ColumnPolicy columnMeasurePolicy = ColumnPolicies.columnPolicy(
                            Arrangements.top,
                            Alignments.start, composer, 0);
                    int columnCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocalMap = composer.currentLocals();
                    UiModifier columnModifier = ComposeUtils.materialize(composer, EmptyModifier.INSTANCE);

                    composer.startReusableNode();
                    if (composer.inserting)
                        composer.createNode(constructor);
                    else composer.useNode();
                    NodeUpdater.set(composer, columnMeasurePolicy,
                            NodeOps.setMeasurePolicy);
                    NodeUpdater.set(composer, columnLocalMap,
                            NodeOps.setLocals);
                    NodeUpdater.set(composer, columnCompositeKeyHash,
                            NodeOps.setKeyHash);
                    NodeUpdater.init(composer, NodeOps.attach);
                    NodeUpdater.set(composer, columnModifier,
                            NodeOps.setModifier);

                    // The app name uses the headline style with a bold weight.
                    String appNameLabel = StringResources.string(R.string.app_name,
                            composer);
                    TextStyleSpec displaySmallStyle = MaterialStyles.typography(composer)
                            .headline;

                    Texts.text(appNameLabel, null, 0L,
                            0L, null, fonts.FontWeights.bold,
                            null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            displaySmallStyle, composer, 1572864, 0,
                            131006);

                    // The version line is formatted from three fixed arguments. The version field
                    // is used only by the firmware line further down.
                    String versionString = StringResources.format(R.string.about_version,
                            new Object[] { "0.5.0", 500, "baed774" },
                            composer);

                    TextStyleSpec bodyMediumStyle = MaterialStyles.typography(composer)
                            .body;
                    // The theme local is read through consume to get the secondary colour. The
                    // same key is reused for each later coloured line.
                    LocalKey jarvisTypographyKey = ThemeLocals.theme;

                    Texts.text(versionString, null,
                            ((AppTheme) composer.consume(jarvisTypographyKey)).colors.secondary,
                            0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0,
                            0, null, bodyMediumStyle, composer, 0,
                            0, 131066);

                    // When version is null, a dash is substituted so that the format call still
                    // gets one argument.
                    String gitCommitMeta = StringResources.format(R.string.about_firmware,
                            new Object[] {
                                    version == null
                                            ? "\u2013"
                                            : version },
                            composer);

                    TextStyleSpec bodySmallStyle = MaterialStyles.typography(composer)
                            .body;

                    Texts.text(gitCommitMeta, null,
                            ((AppTheme) composer.consume(
                                    jarvisTypographyKey)).colors.secondary,
                            0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, bodySmallStyle,
                            composer, 0, 0, 131066);

                    // The first end closes the text column and the second closes the header row.
                    // Everything after this is drawn beside the row, inside the card body.
                    composer.end(true);

                    composer.end(true);

                    String copyrightLabel = StringResources.string(R.string.about_tagline,
                            composer);
                    TextStyleSpec labelMediumStyle = MaterialStyles.typography(composer)
                            .title;

                    // The tagline uses the title style with the default colour.
                    Texts.text(copyrightLabel, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, labelMediumStyle, composer, 0, 0, 131070);

                    // Formatted from two fixed arguments and drawn in the secondary colour below.
                    String copyrightYear = StringResources.format(R.string.about_copyright,
                            new Object[] {
                                    Integer.valueOf(2026),
                                    "Alex Example"
                            },
                            composer);

                    TextStyleSpec bodySmallStyle2 = MaterialStyles.typography(
                            composer).body;
                    Texts.text(copyrightYear, null,
                            ((AppTheme) composer.consume(
                                    jarvisTypographyKey)).colors.secondary,
                            0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, bodySmallStyle2, composer, 0, 0, 131066);

                    String licenseLabel = StringResources.string(R.string.about_licence,
                            composer);

                    TextStyleSpec labelSmallStyle = MaterialStyles.typography(
                            composer).body;
                    // The licence note is the one line here drawn in the theme's accent colour.
                    Texts.text(licenseLabel, null,
                            ((AppTheme) composer.consume(jarvisTypographyKey)).colors.accent,
                            0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, labelSmallStyle, composer, 0, 0, 131066);

                    // The items in the flow row below are separated by an 8-unit gap.
                    Spacing rowArrangement = Arrangements.spacedBy(8);

                    // Items come from a kind-3 SettingsOptionsContent that receives the context and the
                    // showLicense state.
                    functions.Func3 libraryItemBuilder = lambdas.Lambdas.remember(
                            -1573425898, new SettingsOptionsContent(context, 3,
                                    showLicense),
                            composer);

                    // Lays out the items produced by the builder held above. The builder, not this
                    // class, decides what the items are.
                    layout.FlowRows.flowRow(null, rowArrangement, null, null,
                            0, 0, libraryItemBuilder, composer, 1572912, 61);

                    String sourceLabel = StringResources.string(R.string.about_source,
                            composer);

                    TextStyleSpec labelSmallStyleCyan = MaterialStyles.typography(composer)
                            .label;
                    // The source note closes the body in label style and secondary colour.
                    Texts.text(sourceLabel, null,
                            ((AppTheme) composer.consume(jarvisTypographyKey)).colors.secondary,
                            0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, labelSmallStyleCyan, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 ends up here, which is why this branch expects a lazy
                // item scope as p1.
                lazy.LazyItemScope item = (lazy.LazyItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                boolean unchanged = (((Number) p3).intValue() & 17) == 16;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Uses the same flag test as kind 0, so 16 skips and 17 composes.
                if (unchanged && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String aboutHeading = StringResources.string(R.string.about_title,
                            composer);
                    // The card is titled with about_title and receives index 2 and flags 3120. Its
                    // body is a kind-0 AboutSection kept under a fixed key.
                    TextHelpers.sectionCard(aboutHeading, 2, null,
                            lambdas.Lambdas.remember(1961365681,
                                    new AboutSection(version, context, showLicense, 0),
                                    composer),
                            composer, 3120);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only after a skip, because both branches otherwise return directly.
        return Unit.INSTANCE;
    }
}

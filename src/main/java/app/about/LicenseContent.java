/*
 * Composable pieces for the links and licence area, all in one class, with kind choosing the
 * piece. The static block creates seven shared instances, one for each kind from 0 to 6, and
 * LicenseLambdas wraps them. Kinds 0 to 5 each draw one line of text in the default style. Kind 6,
 * or any larger kind, draws a column: an intro line, then one name-and-licence column for each
 * entry of OpenSourceLibraries, then a licence link line. Every kind skips drawing when the flags
 * show no change and the composer allows skipping.
 */
package app.about;

import composeutil.ComposeUtils;
import io.celox.zt3wheelie.R;
import kotlin.Pair;
import kotlin.Unit;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.Spacing;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.UiModifier;
import node.NodeFactory;
import node.NodeOps;
import render.AppTheme;
import render.Texts;
import render.ThemeLocals;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.NodeUpdater;
import runtime.UiComposer;
import textstyle.TextStyleSpec;
import app.common.StringResources;

import java.util.Iterator;

/** Plain text labels (kinds 0 to 5) and the list of bundled libraries (other kinds). */
public final class LicenseContent implements functions.Func2 {
    /**
     * The kind set in the static block decides what each field draws, not the field's name. For
     * example, appName draws the about_website string.
     */
    public static final LicenseContent appName;
    public static final LicenseContent description;
    public static final LicenseContent url;
    public static final LicenseContent copyright;
    public static final LicenseContent license;
    public static final LicenseContent version;
    public static final LicenseContent libraries;
    public final int kind;

    static {
        appName = new LicenseContent(0);
        description = new LicenseContent(1);
        url = new LicenseContent(2);
        copyright = new LicenseContent(3);
        license = new LicenseContent(4);
        version = new LicenseContent(5);
        libraries = new LicenseContent(6);
    }

    public LicenseContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Here p1 is the composer and p2 the changed flags; there is no receiver scope.
        UiComposer composer;
        int changed;
        switch (kind) {
            case 0:
                composer = (UiComposer) p1;
                changed = ((Number) p2).intValue();
                // Skips only when (changed & 3) equals 2. For example, 2 skips, while 3 and 0
                // draw. A null style with mask 262142 leaves the text in its default style.
                if ((changed & 3) == 2 && composer.isSkipping())
                    composer.skipToGroupEnd();
                else

                    Texts.text(StringResources.string(R.string.about_website,
                            composer),
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);

                return Unit.INSTANCE;
            // Kind 1 draws a fixed literal rather than a string resource, and passes 6 as its
            // first flags argument.
            case 1:
                composer = (UiComposer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping())
                    composer.skipToGroupEnd();
                else

                    Texts.text("vendor.example", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);

                return Unit.INSTANCE;
            case 2:
                composer = (UiComposer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping())
                    composer.skipToGroupEnd();
                else

                    Texts.text(StringResources.string(R.string.about_imprint,
                            composer),
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);

                return Unit.INSTANCE;
            case 3:
                composer = (UiComposer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping())
                    composer.skipToGroupEnd();
                else

                    Texts.text(StringResources.string(R.string.about_privacy,
                            composer),
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);

                return Unit.INSTANCE;
            case 4:
                composer = (UiComposer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping())
                    composer.skipToGroupEnd();
                else

                    Texts.text(StringResources.string(R.string.about_licences,
                            composer),
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);

                return Unit.INSTANCE;
            case 5:
                // The licences dialog's title, so it shows the licences chip's text (kind 4).
                composer = (UiComposer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping())
                    composer.skipToGroupEnd();
                else

                    Texts.text(StringResources.string(R.string.about_licences,
                            composer),
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);

                return Unit.INSTANCE;
            // Catches kind 6 and any other unlisted kind, so an unknown kind draws the library
            // list.
            default:
                composer = (UiComposer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping())
                    composer.skipToGroupEnd();
                else {
                    // The 10-unit spacing separates the intro, each library column and the link
                    // line.
                    Spacing verticalArrangement = Arrangements.spacedBy(10);

                    ColumnPolicy columnMeasurePolicy = ColumnPolicies.columnPolicy(
                            verticalArrangement,
                            Alignments.start, composer, 6);
                    // As in the other nodes, the key hash, locals and modifier are collected
                    // before the node is opened and written in the usual setter order.
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap currentCompositionLocalMap = composer.currentLocals();
                    UiModifier materializedModifier = ComposeUtils.materialize(composer,
                            EmptyModifier.INSTANCE);

                    node.UiNode.companion.getClass();
                    NodeFactory constructor = NodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    NodeUpdater.set(composer, columnMeasurePolicy, NodeOps.setMeasurePolicy);
                    NodeUpdater.set(composer, currentCompositionLocalMap, NodeOps.setLocals);
                    NodeUpdater.set(composer, currentCompositeKeyHash, NodeOps.setKeyHash);
                    NodeUpdater.init(composer, NodeOps.attach);
                    NodeUpdater.set(composer, materializedModifier, NodeOps.setModifier);

                    String linksTitle = StringResources.string(R.string.about_libraries_intro,
                            composer);

                    // The intro line takes the body typography from the theme local.
                    TextStyleSpec titleMediumStyle = ((AppTheme) composer.consume(ThemeLocals.theme))
                            .typography.body;
                    Texts.text(linksTitle, null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, titleMediumStyle,
                            composer, 0, 0, 131070);

                    // one column (name above licence) per bundled library
                    composer.startReplaceGroup(-1215071090);
                    // Walks the fixed library list in order. With its two entries this emits two
                    // child columns; an empty list would leave only the intro and the link line.
                    Iterator it = OpenSourceLibraries.libraries.iterator();

                    while (it.hasNext()) {
                        // Each element must be a Pair of two Strings, the name first and the
                        // licence second; anything else fails at the casts.
                        Pair library = (Pair) it.next();
                        String libraryName = (String) library.getFirst();

                        String libraryLicense = (String) library.getSecond();

                        // The inner column has no gap, so each library's name sits directly above
                        // its licence.
                        ColumnPolicy libraryRowPolicy = ColumnPolicies.columnPolicy(
                                Arrangements.top,
                                Alignments.start, composer, 0);
                        int libraryRowCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap libraryRowLocalMap = composer.currentLocals();
                        UiModifier libraryRowModifier = ComposeUtils.materialize(composer,
                                EmptyModifier.INSTANCE);

                        node.UiNode.companion.getClass();
                        NodeFactory libraryRowConstructor = NodeOps.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) composer.createNode(libraryRowConstructor);
                        else composer.useNode();
                        NodeUpdater.set(composer, libraryRowPolicy, NodeOps.setMeasurePolicy);
                        NodeUpdater.set(composer, libraryRowLocalMap, NodeOps.setLocals);
                        NodeUpdater.set(composer, libraryRowCompositeKeyHash, NodeOps.setKeyHash);
                        NodeUpdater.init(composer, NodeOps.attach);
                        NodeUpdater.set(composer, libraryRowModifier, NodeOps.setModifier);

                        LocalKey jarvisTypographyKey = ThemeLocals.theme;
                        // The library name uses the title typography.
                        Texts.text(libraryName, null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null,
                                ((AppTheme) composer.consume(jarvisTypographyKey))
                                        .typography.title, composer,
                                0, 0, 131070);

                        TextStyleSpec libraryLicenseStyle = ((AppTheme) composer.consume(jarvisTypographyKey))
                                .typography.body;
                        // The licence text uses body typography in the secondary colour.
                        Texts.text(libraryLicense, null,
                                ((AppTheme) composer.consume(
                                        jarvisTypographyKey)).colors.secondary,
                                0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, libraryLicenseStyle, composer, 0, 0, 131066
                        );

                        // Closes this library's column before the next pass. Without it, each
                        // later library would be nested inside the one before.
                        composer.end(true);
                    }

                    // Closes the group opened before the loop, which holds the changing number of
                    // library columns.
                    composer.end(false);

                    LocalKey customPaddingValuesKey
                            = ThemeLocals.theme;

                    // The final line uses the theme's link colour and passes 6 as its first flags
                    // argument.
                    TextStyleSpec licenseUrlStyle = ((AppTheme) composer.consume(
                            customPaddingValuesKey)).typography.body;
                    Texts.text("https://www.apache.org/licenses/LICENSE-2.0",
                            null, ((AppTheme) composer.consume(
                                    customPaddingValuesKey)).colors.link,
                            0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, licenseUrlStyle, composer, 6,
                            0, 131066);

                    // Closes the outer column that holds the intro, the library columns and the
                    // link line.
                    composer.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}

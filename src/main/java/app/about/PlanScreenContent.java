/*
 * Fills a lazy column with three items in a fixed order: a VersionSection, a LinksSection and an
 * AboutSection. Each is built from the stored values with a trailing 1 and added through v.f_2.a
 * inside an S.e_2 with its own fixed int and true. The constructor only stores its eleven values.
 * dataSource feeds the first two items, and context is shared by the second and third.
 */
package app.about;

import app.prefs.AboutInfo;
import app.update.UpdateState;

import I.g0_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlanScreenContent implements y2.c_2 {

    public final AboutInfo dataSource;

    public final y2.c_2 onHeaderClick;

    public final y2.c_2 onActionClick;

    public final y2.c_2 onFooterClick;

    public final UpdateState style;

    public final y2.a_2 onRetry;

    public final y2.c_2 onSelect;

    public final y2.a_2 onDismiss;

    public final Context context;

    public final String title;

    public final g0_2 options;

    public PlanScreenContent(
        AboutInfo dataSource,
        y2.c_2 onHeaderClick,
        y2.c_2 onActionClick,
        y2.c_2 onFooterClick,
        UpdateState style,
        y2.a_2 onRetry,
        y2.c_2 onSelect,
        y2.a_2 onDismiss,
        Context context,
        String title,
        g0_2 options
    ) {
        this.dataSource = dataSource;
        this.onHeaderClick = onHeaderClick;
        this.onActionClick = onActionClick;
        this.onFooterClick = onFooterClick;
        this.style = style;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.context = context;
        this.title = title;
        this.options = options;
    }

    @Override
    public final Object j(Object obj) {
        v.f_2 lazyListScope = (v.f_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // onHeaderClick and onActionClick go only to this item. onFooterClick, style, onRetry,
        // onSelect and onDismiss go only to the LinksSection below.
        VersionSection versionSection = new VersionSection(this.dataSource, this.onHeaderClick, this.onActionClick, 1);
        v.f_2.a(lazyListScope, new S.e_2(-1912401216, versionSection, true));
        LinksSection linksSection = new LinksSection(this.dataSource, this.onFooterClick, this.style, this.onRetry, this.onSelect, this.onDismiss, this.context, 1);
        v.f_2.a(lazyListScope, new S.e_2(-1781170263, linksSection, true));
        String str = this.title;
        g0_2 screenOptions = this.options;
        Context context = this.context;
        // title and options are read only here. str, screenOptions and context are local copies of
        // the fields.
        AboutSection aboutSection = new AboutSection(str, context, screenOptions, 1);
        v.f_2.a(lazyListScope, new S.e_2(856688776, aboutSection, true));
        return Unit.INSTANCE;
    }
}

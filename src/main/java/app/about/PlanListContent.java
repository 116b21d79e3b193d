/*
 * Fills a lazy column with up to four items, added in this order: an optional header card, two
 * ReadingsSection items built from summary with kinds 3 and 5, and a PlanSummaryContent card. Each
 * item is added through v.f_2.a inside an S.e_2 with its own fixed int and true. The constructor
 * only stores its nine values, and j forwards them unchanged to the item objects.
 */
package app.about;

import app.actions.LiveState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lormelix.imu.LormelixSettings;


public final class PlanListContent implements y2.c_2 {

    public final boolean hideHeader;

    public final y2.a_2 headerContent;

    public final LiveState summary;

    public final LormelixSettings limits;

    public final y2.c_2 onRowSelect;

    public final y2.c_2 onAxisSelect;

    public final y2.c_2 onTierSelect;

    public final y2.a_2 footerAction;

    public final y2.a_2 footerSecondaryAction;

    public PlanListContent(
        boolean hideHeader,
        y2.a_2 headerContent,
        LiveState summary,
        LormelixSettings limits,
        y2.c_2 onRowSelect,
        y2.c_2 onAxisSelect,
        y2.c_2 onTierSelect,
        y2.a_2 footerAction,
        y2.a_2 footerSecondaryAction
    ) {
        this.hideHeader = hideHeader;
        this.headerContent = headerContent;
        this.summary = summary;
        this.limits = limits;
        this.onRowSelect = onRowSelect;
        this.onAxisSelect = onAxisSelect;
        this.onTierSelect = onTierSelect;
        this.footerAction = footerAction;
        this.footerSecondaryAction = footerSecondaryAction;
    }

    @Override
    public final Object j(Object obj) {
        v.f_2 lazyListScope = (v.f_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // When hideHeader is true, the header item is skipped and headerContent is never read.
        if (!this.hideHeader) {
            y2.a_2 action = this.headerContent;
            CardBody body = new CardBody(action, 1);
            v.f_2.a(lazyListScope, new S.e_2(-410022568, body, true));
        }
        ReadingsSection readingsSection = new ReadingsSection(this.summary, 3);
        v.f_2.a(lazyListScope, new S.e_2(664921789, readingsSection, true));
        ReadingsSection readingsSection2 = new ReadingsSection(this.summary, 5);
        v.f_2.a(lazyListScope, new S.e_2(561466420, readingsSection2, true));
        // Passing limits first selects the kind 1 constructor, which draws the section card
        // wrapper. onRowSelect, onAxisSelect and onTierSelect arrive there as onFirstSelect,
        // onSelect and onItemSelect.
        PlanSummaryContent planSummaryContent = new PlanSummaryContent(
            this.limits,
            this.summary,
            this.onRowSelect,
            this.onAxisSelect,
            this.onTierSelect,
            this.footerAction,
            this.footerSecondaryAction
        );
        v.f_2.a(lazyListScope, new S.e_2(1488221173, planSummaryContent, true));
        return Unit.INSTANCE;
    }
}

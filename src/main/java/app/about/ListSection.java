/*
 * Renders a card of text lines, in two steps chosen by kind. The default kind is the lazy-list
 * item: it puts a SectionCard titled diag_lines_title around a kind-0 instance that holds the same
 * list. Kind 0 shows the diag_no_data text for an empty list. Otherwise it shows a column with the
 * list's last entries, one text per entry.
 */
package app.about;

import D.H0_2;
import D.I2_2;
import D.L0_2;

import I.L_2;
import I.g1_2;
import I.u0;

import O1.H_2;

import app.common.StringResources;
import io.celox.zt3wheelie.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import section.SectionComponents;

import java.util.List;

// Kind 0 draws the list body (an empty-state text or up to 40 monospace lines); any other kind is the lazy list item.
public final class ListSection implements y2.f_2 {
    public final int kind;
    /**
     * Must be non-null, because isEmpty is called unconditionally. It must also hold Strings: the
     * loop casts each entry, so another type throws ClassCastException when that entry is reached.
     */
    public final List items;

    public ListSection(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                t.v_2 scope = (t.v_2) receiver;
                L_2 composer = (L_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                // Each branch runs inside its own W/p(false) pair with a different key, so
                // switching between empty and filled keeps the two apart.
                if (this.items.isEmpty()) {
                    composer.W(-382177197);
                    I2_2.b(StringResources.string(R.string.diag_no_data, composer), null, ((H0_2) composer.j(L0_2.b)).a.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    composer.p(false);
                } else {
                    composer.W(-382029823);
                    Y.i_2 modifier = Y.i_2.a;
                    t.u_2 columnPolicy = t.s_2.a(t.h_2.c, Y.a_2.o, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    u0 localMap = composer.l();
                    Y.l_2 columnModifier = H_2.I(composer, modifier);
                    y0.g_2.c.getClass();
                    y0.e_2 nodeFactory = y0.f_2.b;
                    composer.Z();
                    if (composer.S_3) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    I.t_2.y(composer, columnPolicy, y0.f_2.f);
                    I.t_2.y(composer, localMap, y0.f_2.e);
                    I.t_2.y(composer, Integer.valueOf(compositeKeyHash), y0.f_2.g);
                    I.t_2.u(composer, y0.f_2.h);
                    I.t_2.y(composer, columnModifier, y0.f_2.d);
                    composer.W(1916577200);
                    // takeLast keeps the list order and caps the count at 40. With 55 items,
                    // entries 15 to 54 are shown; with 10 items, all 10 are shown.
                    for (String entry : (List<String>) CollectionsKt.takeLast(this.items, 40)) {
                        L0.m_2 monospace = L0.q_2.c;
                        g1_2 themeLocal = L0_2.b;
                        // Every line uses font L0.q_2.c, theme colour a.s and style b.l, so all
                        // lines look alike.
                        I2_2.b(entry, null, ((H0_2) composer.j(themeLocal)).a.s, 0L, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, ((H0_2) composer.j(themeLocal)).b.l, composer, 0, 0, 130938);
                    }
                    // These three calls pair in reverse with the openings: p(false) with
                    // W(1916577200), p(true) with the column's Z(), and p(false) with
                    // W(-382029823).
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            default:
                v.c_2 itemScope = (v.c_2) receiver;
                L_2 itemComposer = (L_2) composerArg;
                int itemChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((itemChanged & 17) == 16 && itemComposer.A()) {
                    itemComposer.R();
                    return Unit.INSTANCE;
                }
                // The value 4 and a kind-0 instance with the same list go to SectionCard, as in
                // the other sections' item branches.
                SectionComponents.SectionCard(StringResources.string(R.string.diag_lines_title, itemComposer), 4, null, S.k_2.d(533806259, new ListSection(0, this.items), itemComposer), itemComposer, 3120);
                return Unit.INSTANCE;
        }
    }
}

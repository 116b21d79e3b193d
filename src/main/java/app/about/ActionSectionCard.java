/*
 * Draws the device scan card through the single callback f, and the kind field picks which part is
 * drawn. Kind 0 draws the card body: an intro line, then a column holding either a stop button
 * with a spinner while state.scanning is true or a scan button otherwise, then an optional
 * none-found hint. Any other kind draws a section card titled with device_scan_title. Its content
 * is a new kind 0 instance that carries the same items, state and both actions.
 */
package app.about;

import app.ble.ConnectionState;
import app.chart.ButtonVariant;
import app.common.StringResources;
import app.ui.TextHelpers;

import D.H0_2;
import D.I2_2;
import D.L0_2;
import D.u_2;

import I.L_2;
import I.g1_2;
import I.t_2;
import I.u0;

import O1.H_2;

import io.celox.zt3wheelie.R;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import t.r0_2;
import t.s0_2;
import t.w0_2;


public final class ActionSectionCard implements y2.f_2 {
    public final int kind;
    /**
     * Only isEmpty() is read from this list, to gate the none-found hint. No element of it is
     * drawn here.
     */
    public final List items;
    public final ConnectionState state;
    /**
     * Run by the outlined stop button while scanning. filledAction is run by the scan button in
     * the other branch.
     */
    public final y2.a_2 outlinedAction;
    public final y2.a_2 filledAction;

    public ActionSectionCard(List items, ConnectionState state, y2.a_2 outlinedAction, y2.a_2 filledAction, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.outlinedAction = outlinedAction;
        this.filledAction = filledAction;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                t.v_2 sectionScope = (t.v_2) obj;
                L_2 composer = (L_2) obj2;
                int i = ((Number) obj3).intValue();
                // For i = 16 or 48 the test (i & 17) == 16 holds and composer.A() is consulted.
                // For i = 0 or 17 it fails and the body is always drawn.
                Intrinsics.checkNotNullParameter(sectionScope, "$this$SectionCard");
                // When this flag test and composer.A() both hold, R() is called and nothing is
                // drawn. Every path still returns Unit.INSTANCE.
                if ((i & 17) == 16 && composer.A()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                g1_2 theme = L0_2.b;
                // The intro text takes field b.k of the H0_2 returned by composer.j(L0_2.b). The
                // hint below reads the same theme value for its color a.s and style b.l.
                I2_2.b(StringResources.string(R.string.device_scan_intro, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H0_2) composer.j(theme)).b.k, composer, 0, 0, 131070);
                Y.c_2 alignment = Y.a_2.n;
                // The column policy comes from r0_2.a with t.h_2.g(12), Y.a_2.n and 54. The t_2
                // calls below write it first, then the local map, the key hash, the t_2.u step and
                // the modifier, in that fixed order.
                s0_2 columnMeasurePolicy = r0_2.a(t.h_2.g(12), alignment, composer, 54);
                int compositeKeyHash = Long.hashCode(composer.T);
                u0 localMap = composer.l();
                Y.i_2 baseModifier = Y.i_2.a;
                Y.l_2 modifier = H_2.I(composer, baseModifier);
                y0.e_2 constructor = y0.f_2.b;
                // Opens the node with k(constructor) when composer.S_3 is set and with j0()
                // otherwise. The p(true) after the button branch is its only close, so both
                // buttons and the spinner lie inside it.
                composer.Z();
                if (composer.S_3) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                t_2.y(composer, columnMeasurePolicy, y0.f_2.f);
                t_2.y(composer, localMap, y0.f_2.e);
                t_2.y(composer, Integer.valueOf(compositeKeyHash), y0.f_2.g);
                t_2.u(composer, y0.f_2.h);
                t_2.y(composer, modifier, y0.f_2.d);
                // Scanning shows an outlined button and a 32 spinner. Otherwise it shows a filled
                // button. Each branch opens its own W group with its own key and closes it with
                // p(false) before leaving.
                if (state.scanning) {
                    composer.W(-1693891609);
                    TextHelpers.actionButton(StringResources.string(R.string.device_stop_scan, composer), this.outlinedAction, null, ButtonVariant.Outlined, false, composer, 3072, 20);
                    u_2.e(w0_2.e(32), 0L, null, composer, 6);
                    composer.p(false);
                } else {
                    composer.W(-1693686575);
                    TextHelpers.actionButton(StringResources.string(R.string.device_scan, composer), this.filledAction, null, ButtonVariant.Filled, false, composer, 3072, 20);
                    composer.p(false);
                }
                composer.p(true);
                // The hint appears only with an empty list and no scan running. It sits after
                // p(true), so it is drawn below the column, not inside it.
                if (items.isEmpty() && !state.scanning) {
                    I2_2.b(StringResources.string(R.string.device_none_found, composer), null, ((H0_2) composer.j(theme)).a.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H0_2) composer.j(theme)).b.l, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here. It hands a fresh kind 0 instance, built from this
            // instance's four values, to S.k_2.d with 1175796465, and that becomes the content of
            // the section card.
            default:
                v.c_2 lazyItemScope = (v.c_2) obj;
                L_2 itemComposer = (L_2) obj2;
                int i2 = ((Number) obj3).intValue();
                // This is the same skip test as in kind 0, applied to the item scope's flags.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i2 & 17) == 16 && itemComposer.A()) {
                    itemComposer.R();
                    return Unit.INSTANCE;
                }
                TextHelpers.sectionCard(StringResources.string(R.string.device_scan_title, itemComposer), 1, null, S.k_2.d(1175796465, new ActionSectionCard(this.items, this.state, this.outlinedAction, this.filledAction, 0), itemComposer), itemComposer, 3120);
                return Unit.INSTANCE;
        }
    }
}

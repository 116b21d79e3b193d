/*
 * Draws a card with two action buttons and a note for the diag_commands section, in two steps
 * chosen by kind. The default kind is the outer lazy-list item: it builds a SectionCard titled
 * diag_commands_title and hands it a new instance with kind 0 that carries the same onClick and
 * enabled. Kind 0 then lays out a row with the diag_calibrate and diag_status buttons, both driven
 * by the one onClick callback, and draws the diag_commands_hint text after that row.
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
import kotlin.jvm.internal.Intrinsics;
import section.SectionComponents;

import t.r0_2;
import t.s0_2;

// Kind 0 draws the card body with the two action buttons; any other kind is the lazy list item wrapping it in a SectionCard.
public final class ActionButtonsSection implements y2.f_2 {
    /**
     * Only 0 is special in f; every other value takes the list item branch, which creates a kind-0
     * instance for the card body.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Both buttons wrap this same callback; they are told apart only by the number, 0 or 1, given
     * to ScaleActions.
     */
    public final y2.c_2 onClick;

    public ActionButtonsSection(y2.c_2 onClick, boolean enabled, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                t.v_2 scope = (t.v_2) receiver;
                L_2 composer = (L_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                // With changed = 16, 16 & 17 is 16, so the body is skipped when composer.A()
                // returns true, after composer.R(); with changed = 17 or 0 the test fails and the
                // body is always drawn.
                if ((changed & 17) == 16 && composer.A()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                t.f_2 spacing = t.h_2.g(8);
                Y.i_2 modifier = Y.i_2.a;
                s0_2 rowPolicy = r0_2.a(spacing, Y.a_2.m, composer, 6);
                int compositeKeyHash = Long.hashCode(composer.T);
                u0 localMap = composer.l();
                Y.l_2 rowModifier = H_2.I(composer, modifier);
                y0.g_2.c.getClass();
                y0.e_2 nodeFactory = y0.f_2.b;
                // The row node is set up here: composer.k(nodeFactory) when S_3 is true, otherwise
                // j0(). Then the policy, local map, key hash and modifier are written through
                // I.t_2 in this fixed sequence, which must stay in step with the later p(true).
                composer.Z();
                if (composer.S_3) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                I.t_2.y(composer, rowPolicy, y0.f_2.f);
                I.t_2.y(composer, localMap, y0.f_2.e);
                I.t_2.y(composer, Integer.valueOf(compositeKeyHash), y0.f_2.g);
                I.t_2.u(composer, y0.f_2.h);
                I.t_2.y(composer, rowModifier, y0.f_2.d);
                String firstLabel = StringResources.string(R.string.diag_calibrate, composer);
                // Each handler sits in its own W(...)/p(false) pair with a distinct key, so the
                // two stored ScaleActions objects stay apart. A new one is built only when
                // composer.f(onClick) returns true or composer.L() returns the I.n_2.a object;
                // otherwise the stored one is reused.
                composer.W(1916554623);
                boolean firstChanged = composer.f(this.onClick);
                Object firstAction = composer.L();
                I.g_2 emptySlot = I.n_2.a;
                // remembered click handler, rebuilt when the callback changes
                if (firstChanged || firstAction == emptySlot) {
                    firstAction = new ScaleActions(0, this.onClick);
                    composer.g0(firstAction);
                }
                composer.p(false);
                // Both buttons receive the same enabled value; the trailing 0 and 12 are passed
                // unchanged for each.
                SectionComponents.ActionButton(firstLabel, (y2.a_2) firstAction, null, null, this.enabled, composer, 0, 12);
                String secondLabel = StringResources.string(R.string.diag_status, composer);
                composer.W(1916558460);
                boolean secondChanged = composer.f(this.onClick);
                Object secondAction = composer.L();
                if (secondChanged || secondAction == emptySlot) {
                    secondAction = new ScaleActions(1, this.onClick);
                    composer.g0(secondAction);
                }
                composer.p(false);
                SectionComponents.ActionButton(secondLabel, (y2.a_2) secondAction, null, null, this.enabled, composer, 0, 12);
                // The note is read and drawn only after this p(true), which follows the Z() call
                // made for the row.
                composer.p(true);
                String note = StringResources.string(R.string.diag_commands_hint, composer);
                g1_2 themeLocal = L0_2.b;
                I2_2.b(note, null, ((H0_2) composer.j(themeLocal)).a.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H0_2) composer.j(themeLocal)).b.l, composer, 0, 0, 131066);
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
                // A fresh kind-0 instance with this onClick and enabled goes through S.k_2.d with
                // a fixed key and becomes the SectionCard body, next to the diag_commands_title
                // text and the value 3.
                SectionComponents.SectionCard(StringResources.string(R.string.diag_commands_title, itemComposer), 3, null, S.k_2.d(1574098098, new ActionButtonsSection(this.onClick, this.enabled, 0), itemComposer), itemComposer, 3120);
                return Unit.INSTANCE;
        }
    }
}

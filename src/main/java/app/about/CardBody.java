/*
 * Renders one of two bodies chosen by kind. Kinds 0 and 1 both hand content to
 * SectionComponents.NotConnectedBanner. Every other kind draws the not-connected text, followed by
 * an inline row holding a Filled button whose click handler is content. Each branch draws only
 * when the changed flags fail the (changed & 17) == 16 test or composer.A() returns false;
 * otherwise it calls composer.R().
 */
package app.about;

import D.H0_2;
import D.I2_2;
import D.L0_2;

import I.L_2;
import I.u0;

import O1.H_2;

import app.common.StringResources;
import io.celox.zt3wheelie.R;
import kotlin.Unit;
import section.SectionComponents;
import t.r0_2;
import t.s0_2;
import t.w0_2;

import app.chart.ButtonVariant;

import app.ui.TextHelpers;

public final class CardBody implements y2.f_2 {

   /**
    * Passed straight through: it is the banner argument for kinds 0 and 1 and the button's click
    * handler for every other kind.
    */
   public final y2.a_2 content;
   public final int kind;

   public CardBody(y2.a_2 content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object f(Object scope, Object composerObj, Object changedObj) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            L_2 composer = (L_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            // Worked example: changed = 16 gives 16 & 17 = 16, so the banner is drawn only if
            // composer.A() is false. Changed = 17 gives 17 and changed = 0 gives 0, so both of
            // those always draw.
            if ((changed & 17) != 16 || !composer.A()) {
               SectionComponents.NotConnectedBanner(this.content, composer);
            } else {
               composer.R();
            }
            return unit;
         }
         case 1: {
            L_2 composer = (L_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            if ((changed & 17) != 16 || !composer.A()) {
               SectionComponents.NotConnectedBanner(this.content, composer);
            } else {
               composer.R();
            }
            return unit;
         }
         default: {
            L_2 composer = (L_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            if ((changed & 17) != 16 || !composer.A()) {
               I2_2.b(StringResources.string(R.string.not_connected_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H0_2) composer.j(L0_2.b)).b.k, composer, 0, 0, 131070);
               Y.c_2 alignment = Y.a_2.n;
               Y.i_2 modifier = Y.i_2.a;
               s0_2 rowPolicy = r0_2.a(t.h_2.a, alignment, composer, 48);
               int compositeKeyHash = Long.hashCode(composer.T);
               u0 localMap = composer.l();
               Y.l_2 materializedModifier = H_2.I(composer, modifier);
               y0.e_2 nodeFactory = y0.f_2.b;
               // Emits the row node inline and applies its policy, locals, key and modifier.
               composer.Z();
               if (composer.S_3) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }
               I.t_2.y(composer, rowPolicy, y0.f_2.f);
               I.t_2.y(composer, localMap, y0.f_2.e);
               I.t_2.y(composer, compositeKeyHash, y0.f_2.g);
               I.t_2.u(composer, y0.f_2.h);
               I.t_2.y(composer, materializedModifier, y0.f_2.d);
               String label = StringResources.string(R.string.not_connected_action, composer);
               ButtonVariant variant = ButtonVariant.Filled;
               // The button label comes from not_connected_action, and its handler is the same
               // content object the banner kinds receive. The values 3072 and 20 go to
               // TextHelpers.button unchanged.
               TextHelpers.button(label, this.content, null, variant, false, composer, 3072, 20);
               t.j_2.f(composer, w0_2.h(modifier, 8));
               composer.p(true);
            } else {
               composer.R();
            }
            return unit;
         }
      }
   }
}

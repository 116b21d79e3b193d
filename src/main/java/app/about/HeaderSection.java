/*
 * Draws the history section. Kind 0 passes state.history and the current elapsed-realtime clock to
 * StringResources.historyChart, coloured with the theme primary and AppColors.accent. It then lays
 * out a legend row of two labels in those same colours. Every other kind builds a fresh kind-0
 * HeaderSection with the same state and label on each run, and wraps it in TextHelpers.section
 * under the history title.
 */
package app.about;

import D.H0_2;
import D.I2_2;
import D.L0_2;

import I.L_2;
import I.g1_2;
import I.u0;

import O1.H_2;

import android.os.SystemClock;

import app.common.StringResources;
import io.celox.zt3wheelie.R;
import java.util.List;

import kotlin.Unit;
import t.r0_2;
import t.s0_2;
import t.w0_2;

import app.actions.LiveState;

import theme.AppColors;
import app.ui.TextHelpers;

public final class HeaderSection implements y2.f_2 {

   public final String label;
   public final int kind;
   public final LiveState state;

   public HeaderSection(LiveState state, String label, int kind) {
      this.kind = kind;
      this.state = state;
      this.label = label;
   }

   @Override
   public final Object f(Object scope, Object composerObj, Object changedObj) {
      L_2 composer;
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            L_2 sectionComposer = (L_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            if ((changed & 17) != 16 || !sectionComposer.A()) {
               List history = this.state.history;
               // SystemClock.elapsedRealtime() counts from boot and ignores wall-clock changes. It
               // is read anew on every draw and handed to the chart along with the history list.
               long elapsedRealtime = SystemClock.elapsedRealtime();
               Y.i_2 modifier = Y.i_2.a;
               Y.l_2 chartModifier = w0_2.b(w0_2.a, 110);
               g1_2 themeLocal = L0_2.b;
               // The primary colour read here is read again for the wheel legend entry, and accent
               // is reused for the roll entry, so each legend label carries a colour that was also
               // passed to the chart.
               long primary = ((H0_2) sectionComposer.j(themeLocal)).a.a;
               long accent = AppColors.accent;
               StringResources.historyChart(history, elapsedRealtime, chartModifier, primary, accent, StringResources.string(R.string.diag_history_description, sectionComposer), sectionComposer, 24960);
               s0_2 rowPolicy = r0_2.a(t.h_2.g(16), Y.a_2.m, sectionComposer, 6);
               int compositeKeyHash = Long.hashCode(sectionComposer.T);
               u0 localMap = sectionComposer.l();
               Y.l_2 materializedModifier = H_2.I(sectionComposer, modifier);
               y0.e_2 nodeFactory = y0.f_2.b;
               // Emits the legend row node inline and applies its policy, locals, key and modifier.
               sectionComposer.Z();
               if (sectionComposer.S_3) {
                  sectionComposer.k(nodeFactory);
               } else {
                  sectionComposer.j0();
               }
               I.t_2.y(sectionComposer, rowPolicy, y0.f_2.f);
               I.t_2.y(sectionComposer, localMap, y0.f_2.e);
               I.t_2.y(sectionComposer, compositeKeyHash, y0.f_2.g);
               I.t_2.u(sectionComposer, y0.f_2.h);
               I.t_2.y(sectionComposer, materializedModifier, y0.f_2.d);
               // Each legend label begins with a heavy horizontal line character drawn in its own
               // colour. The wheel entry's text fills the diag_history_wheel placeholder with
               // label.
               I2_2.b("\u2501 " + StringResources.format(R.string.diag_history_wheel, new Object[]{this.label}, sectionComposer), null, ((H0_2) sectionComposer.j(themeLocal)).a.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H0_2) sectionComposer.j(themeLocal)).b.o, sectionComposer, 0, 0, 131066);
               I2_2.b("\u2501 " + StringResources.string(R.string.roll, sectionComposer), null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H0_2) sectionComposer.j(themeLocal)).b.o, sectionComposer, 384, 0, 131066);
               sectionComposer.p(true);
            } else {
               sectionComposer.R();
            }
            return unit;
         default:
            composer = (L_2) composerObj;
            int itemChanged = ((Number) changedObj).intValue();
            if ((itemChanged & 17) != 16 || !composer.A()) {
               // A new kind-0 HeaderSection is wrapped with key -640285520 on every run. The
               // values 1 and 3120 go to TextHelpers.section unchanged.
               TextHelpers.section(StringResources.string(R.string.diag_history_title, composer), 1, null, S.k_2.d(-640285520, new HeaderSection(this.state, this.label, 0), composer), composer, 3120);
            } else {
               composer.R();
            }
            return unit;
      }
   }
}

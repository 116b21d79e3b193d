/*
 * Builds the G-force section. Any kind other than 0 wraps a new kind-0 instance in
 * TextHelpers.section under the diag_g_title string. Kind 0 draws content from state.g in this
 * order: a readout row made by DetailsSection kind 0, the state.trail plot, a row with each
 * dynamic component at two decimals, a saturation warning when flagged, a hint line, and a
 * calibrate button wired to onCalibrate.
 */
package app.about;

import D.H0_2;
import D.I2_2;
import D.L0_2;

import I.L_2;
import I.g1_2;

import app.common.StringResources;
import io.celox.zt3wheelie.R;
import java.util.ArrayList;

import kotlin.Unit;
import t.w0_2;

import lormelix.imu.GForces;

import app.actions.LiveState;

import readouts.DataRows;
import app.ui.TextHelpers;

public final class MeasurementSection implements y2.f_2 {

   public final int kind;
   public final LiveState state;
   public final y2.a_2 onCalibrate;

   public MeasurementSection(LiveState state, y2.a_2 onCalibrate, int kind) {
      this.kind = kind;
      this.state = state;
      this.onCalibrate = onCalibrate;
   }

   @Override
   public final Object f(Object scope, Object composerObj, Object changedObj) {
      I0.L_2 textStyle;
      L_2 composer;
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            L_2 sectionComposer = (L_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            if ((changed & 17) != 16 || !sectionComposer.A()) {
               LiveState state = this.state;
               GForces gForces = state.g;
               TextHelpers.readoutRow(S.k_2.d(-1783293757, new DetailsSection(0, gForces), sectionComposer), sectionComposer, 6);
               StringResources.gForceTrail(state.trail, w0_2.b(w0_2.a, 200), StringResources.string(R.string.diag_trail_description, sectionComposer), sectionComposer, 48);
               String dynamicLabel = StringResources.string(R.string.diag_dynamic, sectionComposer);
               double[] dynamic = gForces.dynamic;
               // dynamicText receives one string per element of gForces.dynamic, in the same
               // order. An empty array therefore gives the vector row an empty list.
               ArrayList dynamicText = new ArrayList<>(dynamic.length);
               for (double value : dynamic) {
                  dynamicText.add(TextHelpers.formatNumber(value, 2));
               }
               DataRows.vectorRow(dynamicLabel, dynamicText, sectionComposer, 0);
               // The composer.W(-289509009) call and the composer.p(false) call below both run on
               // every pass, whichever way gForces.saturated goes. Only the warning text between
               // them is conditional.
               sectionComposer.W(-289509009);
               if (gForces.saturated) {
                  // The warning text uses the theme colour at a.w with no explicit text style,
                  // unlike the hint below, which uses b.l and a.s.
                  I2_2.b(StringResources.string(R.string.diag_saturated, sectionComposer), null, ((H0_2) sectionComposer.j(L0_2.b)).a.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, sectionComposer, 0, 0, 262138);
               }
               sectionComposer.p(false);
               String hint = StringResources.string(R.string.diag_g_hint, sectionComposer);
               g1_2 themeLocal = L0_2.b;
               textStyle = ((H0_2) sectionComposer.j(themeLocal)).b.l;
               long color = ((H0_2) sectionComposer.j(themeLocal)).a.s;
               I2_2.b(hint, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, sectionComposer, 0, 0, 131066);
               // onCalibrate is passed as the button handler as is, and 0 and 28 go to
               // TextHelpers.button unchanged.
               TextHelpers.button(StringResources.string(R.string.diag_g_calibrate, sectionComposer), this.onCalibrate, null, null, false, sectionComposer, 0, 28);
            } else {
               sectionComposer.R();
            }
            return unit;
         default:
            composer = (L_2) composerObj;
            int itemChanged = ((Number) changedObj).intValue();
            if ((itemChanged & 17) != 16 || !composer.A()) {
               TextHelpers.section(StringResources.string(R.string.diag_g_title, composer), 0, null, S.k_2.d(139633465, new MeasurementSection(this.state, this.onCalibrate, 0), composer), composer, 3120);
            } else {
               composer.R();
            }
            return unit;
      }
   }
}

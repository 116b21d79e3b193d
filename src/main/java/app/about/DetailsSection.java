/*
 * Draws a group of readouts from source, whose runtime type must match kind. Kind 0 casts source
 * to GForces and shows total, dynamicAbs and peak as two-decimal g values. Kind 1 casts it to
 * LiveState and shows pitch, roll and yaw in degrees. Any other kind casts it to g0_2 and builds a
 * button with a FlagSetter as its action. A mismatched source fails with ClassCastException. Here
 * the flag test masks with 3 and compares against 2.
 */
package app.about;

import I.L_2;
import I.g0_2;

import app.common.StringResources;
import io.celox.zt3wheelie.R;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import lormelix.imu.GForces;

import app.actions.LiveState;

import app.ui.TextHelpers;

public final class DetailsSection implements y2.e_2 {

   public final int kind;
   public final Object source;

   public DetailsSection(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object h(Object p, Object p2) {
      L_2 composer;
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            int changed = ((Number) p2).intValue();
            composer = (L_2) p;
            if ((changed & 3) != 2 || !composer.A()) {
               // Locale.US fixes the decimal separator, so a total of 1.5 renders as "1.50 g"
               // whatever the device locale is.
               Locale locale = Locale.US;
               Object[] totalArgs = new Object[1];
               totalArgs[0] = ((GForces) source).total;
               TextHelpers.readout(String.format(locale, "%.2f g", Arrays.copyOf(totalArgs, 1)), StringResources.string(R.string.diag_total, composer), null, null, composer, 0, 12);
               Object[] dynamicArgs = new Object[1];
               dynamicArgs[0] = ((GForces) source).dynamicAbs;
               TextHelpers.readout(String.format(locale, "%.2f g", Arrays.copyOf(dynamicArgs, 1)), StringResources.string(R.string.diag_dynamic_abs, composer), null, null, composer, 0, 12);
               Object[] peakArgs = new Object[1];
               peakArgs[0] = ((GForces) source).peak;
               TextHelpers.readout(String.format(locale, "%.2f g", Arrays.copyOf(peakArgs, 1)), StringResources.string(R.string.diag_peak, composer), null, null, composer, 0, 12);
            } else {
               composer.R();
            }
            return unit;
         case 1:
            int changed2 = ((Number) p2).intValue();
            composer = (L_2) p;
            if ((changed2 & 3) != 2 || !composer.A()) {
               // Pitch and roll are formatted with one decimal place and yaw with none, and each
               // gets a degree sign appended.
               TextHelpers.readout(TextHelpers.formatNumber(((LiveState) source).euler.pitch, 1) + "°", StringResources.string(R.string.pitch, composer), null, null, composer, 0, 12);
               TextHelpers.readout(TextHelpers.formatNumber(((LiveState) source).euler.roll, 1) + "°", StringResources.string(R.string.roll, composer), null, null, composer, 0, 12);
               TextHelpers.readout(TextHelpers.formatNumber(((LiveState) source).euler.yaw, 0) + "°", StringResources.string(R.string.yaw, composer), null, null, composer, 0, 12);
            } else {
               composer.R();
            }
            return unit;
         default:
            int changed3 = ((Number) p2).intValue();
            composer = (L_2) p;
            if ((changed3 & 3) != 2 || !composer.A()) {
               composer.W(-1514177834);
               // When composer.L() returns the sentinel I.n_2.a, a new FlagSetter over source with
               // kind 2 is created and handed to composer.g0(). Otherwise the object L() returned
               // is cast to Func0 and used as the button action.
               Object remembered = composer.L();
               if (remembered == I.n_2.a) {
                  remembered = new FlagSetter((g0_2) source, 2);
                  composer.g0(remembered);
               }
               functions.Func0 action = (functions.Func0) remembered;
               composer.p(false);
               S.e_2 buttonContent = LicenseLambdas.sectionContent;
               // LicenseLambdas.sectionContent supplies the button's inner content, and 805306374
               // is passed through unchanged as the final argument.
               D.u_2.h(action, null, false, null, null, null, null, null, null, buttonContent, composer, 805306374);
            } else {
               composer.R();
            }
            return unit;
      }
   }
}

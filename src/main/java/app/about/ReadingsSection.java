/*
 * Renders the raw-data, orientation and angle sections from one shared LiveState, with kind
 * choosing the part. Kinds 1 and 3, and every kind outside 0 to 4, wrap a new instance of kind 0,
 * 2 or 4 respectively in TextHelpers.section. Kind 0 lists the accelerometer and gyro axes from
 * state.raw plus line and rate statistics. Kind 2 draws the drag scene from state.relative with a
 * calibration status line. Kind 4 shows the Euler readouts through DetailsSection kind 1 with a
 * hint below. Absent values print an en dash.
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
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import t.w0_2;

import lormelix.imu.ImuSample;

import app.actions.LiveState;
import app.chart.SceneModel;

import readouts.DataRows;
import theme.AppColors;
import app.ui.TextHelpers;

public final class ReadingsSection implements y2.f_2 {

   public final int kind;
   public final LiveState state;

   public ReadingsSection(LiveState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object f(Object scope, Object composerObj, Object changedObj) {
      L_2 composer;
      I0.L_2 textStyle;
      long color;
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            L_2 rawComposer = (L_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            if ((changed & 17) != 16 || !rawComposer.A()) {
               LiveState state = this.state;
               ImuSample raw = state.raw;
               // When state.raw is null, all three entries are null and the row shows three en
               // dashes. With a sample present, ax, ay and az become boxed doubles in that order.
               Iterable accel = CollectionsKt.listOf(new Double[]{raw != null ? Double.valueOf(raw.ax) : null,
                     raw != null ? Double.valueOf(raw.ay) : null, raw != null ? Double.valueOf(raw.az) : null});
               // collectionSizeOrDefault returns the size for a Collection and 10 otherwise.
               // Because listOf returns a list, the capacity here is 3.
               ArrayList accelText = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accel, 10));
               Iterator accelIterator = accel.iterator();
               while (accelIterator.hasNext()) {
                  Double value = (Double) accelIterator.next();
                  String text = "\u2013";
                  // Both a null axis value and a null result from formatNumber leave the en dash
                  // in place. Accelerometer axes are formatted with three decimals.
                  if (value != null) {
                     String formatted = TextHelpers.formatNumber(value.doubleValue(), 3);
                     if (formatted != null) {
                        text = formatted;
                     }
                  }
                  accelText.add(text);
               }
               // The unit string "g" labels the accelerometer row, and "°/s" labels the gyro row
               // below.
               DataRows.vectorRow("g", accelText, rawComposer, 6);
               Iterable gyro = CollectionsKt.listOf(new Double[]{raw != null ? Double.valueOf(raw.gx) : null,
                     raw != null ? Double.valueOf(raw.gy) : null, raw != null ? Double.valueOf(raw.gz) : null});
               ArrayList gyroText = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gyro, 10));
               Iterator gyroIterator = gyro.iterator();
               while (gyroIterator.hasNext()) {
                  Double value = (Double) gyroIterator.next();
                  String text = "\u2013";
                  if (value != null) {
                     // Gyro axes are formatted with one decimal place, against three for
                     // acceleration.
                     String formatted = TextHelpers.formatNumber(value.doubleValue(), 1);
                     if (formatted != null) {
                        text = formatted;
                     }
                  }
                  gyroText.add(text);
               }
               DataRows.vectorRow("°/s", gyroText, rawComposer, 6);
               // linesPerSecond fills the placeholder in diag_lines_per_second_value. badLines is
               // printed through String.valueOf with no fallback dash.
               DataRows.valueRow(StringResources.string(R.string.diag_lines_per_second, rawComposer), StringResources.format(R.string.diag_lines_per_second_value, new Object[]{state.linesPerSecond}, rawComposer), 0L, rawComposer, 0);
               DataRows.valueRow(StringResources.string(R.string.diag_bad_lines, rawComposer), String.valueOf(state.badLines), 0L, rawComposer, 0);
               String rateLabel = StringResources.string(R.string.diag_measured_rate, rawComposer);
               Number number = state.measuredRateHz;
               // intValue truncates the rate, so a measured 49.8 shows as "49 Hz". A null
               // measuredRateHz leaves rateText null, which then becomes the en dash.
               String rateText = number != null ? number.intValue() + " Hz" : null;
               if (rateText == null) {
                  rateText = "\u2013";
               }
               DataRows.valueRow(rateLabel, rateText, 0L, rawComposer, 0);
               String droppedLabel = StringResources.string(R.string.diag_dropped_lines, rawComposer);
               Integer dropped = state.droppedLines;
               // A null droppedLines shows an en dash, while a count of 0 prints "0", so unknown
               // and zero stay distinguishable.
               String droppedText = dropped != null ? dropped.toString() : null;
               if (droppedText == null) {
                  droppedText = "\u2013";
               }
               DataRows.valueRow(droppedLabel, droppedText, 0L, rawComposer, 0);
            } else {
               rawComposer.R();
            }
            return unit;
         case 1:
            composer = (L_2) composerObj;
            int rawItemChanged = ((Number) changedObj).intValue();
            if ((rawItemChanged & 17) != 16 || !composer.A()) {
               TextHelpers.section(StringResources.string(R.string.diag_raw_title, composer), 2, null, S.k_2.d(-1680577359, new ReadingsSection(this.state, 0), composer), composer, 3120);
            } else {
               composer.R();
            }
            return unit;
         case 2:
            L_2 sceneComposer = (L_2) composerObj;
            int sceneChanged = ((Number) changedObj).intValue();
            if ((sceneChanged & 17) != 16 || !sceneComposer.A()) {
               SceneModel.DragSceneComposable(this.state.relative, w0_2.b(w0_2.a, 260), StringResources.string(R.string.wheelie_scene_description, sceneComposer), sceneComposer, 48);
               // calibrating selects both the status string and its colour: AppColors.accent while
               // calibrating, and the theme value a.s otherwise.
               boolean calibrating = this.state.calibrating;
               String statusText = StringResources.string(calibrating ? R.string.wheelie_calibrating : R.string.wheelie_calibrated, sceneComposer);
               g1_2 themeLocal = L0_2.b;
               textStyle = ((H0_2) sceneComposer.j(themeLocal)).b.l;
               // composer.W(1421187283) and composer.p(false) bracket the colour choice and run on
               // both branches.
               sceneComposer.W(1421187283);
               if (calibrating) {
                  color = AppColors.accent;
               } else {
                  color = ((H0_2) sceneComposer.j(themeLocal)).a.s;
               }
               sceneComposer.p(false);
               I2_2.b(statusText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, sceneComposer, 0, 0, 131066);
            } else {
               sceneComposer.R();
            }
            return unit;
         case 3:
            composer = (L_2) composerObj;
            int sceneItemChanged = ((Number) changedObj).intValue();
            if ((sceneItemChanged & 17) != 16 || !composer.A()) {
               TextHelpers.section(StringResources.string(R.string.wheelie_orientation_title, composer), 0, null, S.k_2.d(1482082996, new ReadingsSection(this.state, 2), composer), composer, 3120);
            } else {
               composer.R();
            }
            return unit;
         case 4:
            L_2 angleComposer = (L_2) composerObj;
            int angleChanged = ((Number) changedObj).intValue();
            if ((angleChanged & 17) != 16 || !angleComposer.A()) {
               // A kind-1 DetailsSection over the same state supplies the pitch, roll and yaw
               // readouts.
               TextHelpers.readoutRow(S.k_2.d(1225197301, new DetailsSection(1, this.state), angleComposer), angleComposer, 6);
               String angleHint = StringResources.string(R.string.wheelie_angles_hint, angleComposer);
               g1_2 themeLocal2 = L0_2.b;
               I0.L_2 hintStyle = ((H0_2) angleComposer.j(themeLocal2)).b.l;
               I2_2.b(angleHint, null, ((H0_2) angleComposer.j(themeLocal2)).a.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, angleComposer, 0, 0, 131066);
            } else {
               angleComposer.R();
            }
            return unit;
         default:
            composer = (L_2) composerObj;
            int angleItemChanged = ((Number) changedObj).intValue();
            if ((angleItemChanged & 17) != 16 || !composer.A()) {
               // This default branch also catches every kind above 4, not only 5.
               TextHelpers.section(StringResources.string(R.string.wheelie_angles_title, composer), 1, null, S.k_2.d(-125628821, new ReadingsSection(this.state, 4), composer), composer, 3120);
            } else {
               composer.R();
            }
            return unit;
      }
   }
}

/*
 * Draws the wheelie limit card through f, and the kind field, set by whichever constructor runs,
 * chooses the role. Kind 1 draws a section card titled with the selected axis letter and hands it
 * a new kind 0 instance carrying the same seven values. Kind 0 draws the body: a gauge row colored
 * by how close the wheel angle is to limitDeg, a settings block, a limit slider row, an invert
 * switch row, two buttons and a hint. The slider value is one float stored in the composer and
 * shared by its change and release callbacks.
 */
package app.about;

import app.actions.LiveState;
import app.chart.ButtonVariant;
import app.chart.LimitLevel;
import app.chart.SettingsOptionsContent;
import app.common.StringResources;
import app.effects.ThemeColors;
import app.ui.TextHelpers;

import io.celox.zt3wheelie.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import lormelix.imu.LormelixSettings;

import D.G2_2;
import D.H0_2;
import D.I2_2;
import D.K1_2;
import D.L0_2;
import D.u2_2;

import I.L_2;
import I.g1_2;
import I.m0_2;
import I.t_2;
import I.u0;

import O1.H_2;

import t.r0_2;
import t.s0_2;
import t.w0_2;


public final class PlanSummaryContent implements y2.f_2 {
    public final int kind;
    public final LormelixSettings limits;
    public final LiveState summary;
    /**
     * onFirstSelect goes only to the SettingsOptionsContent block, onSelect only to the slider
     * release callback, and onItemSelect only to the invert switch.
     */
    public final y2.c_2 onFirstSelect;
    public final y2.c_2 onSelect;
    public final y2.c_2 onItemSelect;
    /**
     * primaryAction runs the set-zero button and secondaryAction the clear-zero button.
     */
    public final y2.a_2 primaryAction;
    public final y2.a_2 secondaryAction;

    /**
     * Passing limits first sets kind 1, the section card wrapper. PlanListContent uses this
     * constructor.
     */
    public PlanSummaryContent(LormelixSettings limits, LiveState summary, y2.c_2 onFirstSelect, y2.c_2 onSelect, y2.c_2 onItemSelect, y2.a_2 primaryAction, y2.a_2 secondaryAction) {
        this.kind = 1;
        this.limits = limits;
        this.summary = summary;
        this.onFirstSelect = onFirstSelect;
        this.onSelect = onSelect;
        this.onItemSelect = onItemSelect;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Passing summary first sets kind 0, the card body. The kind 1 branch of f creates this one.
     */
    public PlanSummaryContent(LiveState summary, LormelixSettings limits, y2.c_2 onFirstSelect, y2.c_2 onSelect, y2.c_2 onItemSelect, y2.a_2 primaryAction, y2.a_2 secondaryAction) {
        this.kind = 0;
        this.summary = summary;
        this.limits = limits;
        this.onFirstSelect = onFirstSelect;
        this.onSelect = onSelect;
        this.onItemSelect = onItemSelect;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                t.v_2 sectionScope = (t.v_2) obj;
                L_2 composer = (L_2) obj2;
                int n = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sectionScope, "$this$SectionCard");
                // For n = 16 the test passes and composer.A() decides whether R() runs and the
                // body is skipped. For n = 17 the body is always drawn.
                if ((n & 17) == 16 && composer.A()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                LiveState live = summary;
                double wheel = live.wheel;
                LormelixSettings ws = limits;
                double limitDegrees = ws.limitDeg;
                // Over when the wheel reaches the limit, Near from 80% of it, Normal below that.
                // Example: limitDeg 40 gives a Near threshold of 32.0, so wheel 35.0 is Near, 40.0
                // is Over and 31.9 is Normal.
                LimitLevel level = wheel >= limitDegrees ? LimitLevel.Over : wheel >= limitDegrees * 0.8D ? LimitLevel.Near : LimitLevel.Normal;

                long color;
                // The text color follows the level's ordinal: cases 0 and 2 read fields q and w of
                // the theme's a value, and case 1 uses ThemeColors.warning. Every case, the
                // throwing default included, opens a W group and closes it with p(false).
                switch (level.ordinal()) {
                    case 0:
                        composer.W(1421223889);
                        color = ((H0_2) composer.j(L0_2.b)).a.q;
                        composer.p(false);
                        break;
                    case 1:
                        composer.W(1421221709);
                        composer.p(false);
                        color = ThemeColors.warning;
                        break;
                    case 2:
                        composer.W(1421220429);
                        color = ((H0_2) composer.j(L0_2.b)).a.w;
                        composer.p(false);
                        break;
                    default:
                        composer.W(1421218234);
                        composer.p(false);
                        throw new NoWhenBranchMatchedException();
                }

                // position is used by all four rows. arrangement and verticalAlignment are used
                // only by the first three, while the button row passes t.h_2.g(8) and Y.a_2.m
                // instead.
                Y.c_2 verticalAlignment = Y.a_2.n;
                Y.i_2 position = Y.i_2.a;
                t.c_2 arrangement = t.h_2.a;

                s0_2 rowPolicy = r0_2.a(arrangement, verticalAlignment, composer, 48);

                int hash1 = Long.hashCode(composer.T);
                u0 density1 = composer.l();
                Y.l_2 update1 = H_2.I(composer, position);
                y0.e_2 setMeasureRequest = y0.f_2.b;
                // Opens the gauge row with the Z, k-or-j0 sequence. This branch has four such
                // openings, each matched by its own later p(true).
                composer.Z();
                if (composer.S_3) {
                    composer.k(setMeasureRequest);
                } else {
                    composer.j0();
                }

                // The y0.f_2 setters are captured once here and reused by the three later rows.
                // Each row writes policy, local map, key hash, the t_2.u step and modifier in this
                // same order.
                y0.d_2 setRowsMeasurePolicy = y0.f_2.f;
                t_2.y(composer, rowPolicy, setRowsMeasurePolicy);
                y0.d_2 setRowsDensity = y0.f_2.e;
                t_2.y(composer, density1, setRowsDensity);
                Integer density = hash1;
                y0.d_2 setMeasureHeight = y0.f_2.g;
                t_2.y(composer, density, setMeasureHeight);
                y0.c_2 setDensity = y0.f_2.h;
                t_2.u(composer, setDensity);
                y0.d_2 setMeasuredHeight = y0.f_2.d;
                t_2.y(composer, update1, setMeasuredHeight);

                t.u0 rowScope = t.u0.a_3;
                // The gauge modifier starts from rowScope.a(position, 1.0F, true), the same call
                // the slider and the invert label use, and then goes through w0_2.b with 150.
                Y.l_2 gaugeModifier = w0_2.b(rowScope.a(position, 1.0F, true), 150);

                double wheelValue = live.wheel;
                // NaN throws. Values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE,
                // and the rest go through Math.round, so 12.5 gives 13 and -12.5 gives -12.
                if (Double.isNaN(wheelValue)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                int roundedWheel;
                if (wheelValue > 2.147483647E09) {
                    roundedWheel = Integer.MAX_VALUE;
                } else if (wheelValue < -2.147483648E09) {
                    roundedWheel = Integer.MIN_VALUE;
                } else {
                    roundedWheel = (int) Math.round(wheelValue);
                }
                int limitInt = ws.limitDeg;
                // The description receives the rounded angle and the int limit, so wheel 35.4 with
                // limitDeg 40 gives the arguments 35 and 40. The label below instead formats the
                // unrounded wheelValue through TextHelpers.formatDecimal with 1.
                String header = StringResources.format(R.string.wheelie_gauge_description, new Object[]{roundedWheel, limitInt}, composer);
                StringResources.wheelieGauge(live.wheel, ws.limitDeg, gaugeModifier, header, composer, 0);
                // The level color from the switch above is used only here, wrapped in f0.t_2.
                TextHelpers.valueLabel(
                    TextHelpers.formatDecimal(wheelValue, 1) + "\u00b0",
                    StringResources.string(R.string.wheelie_angle_caption, composer),
                    null,
                    new f0.t_2(color),
                    composer,
                    0,
                    4
                );
                composer.p(true);

                // The settings block sits between rows: a SettingsOptionsContent for these limits
                // with 1 and onFirstSelect, passed through S.k_2.d to K1_2.c.
                K1_2.c(w0_2.a, 0.0F, S.k_2.d(-1937376457, new SettingsOptionsContent(ws, 1, onFirstSelect), composer), composer, 390);

                composer.W(1421258189);

                // When L() returns the empty marker I.n_2.a, an m0_2 built with -1.0F is stored
                // through g0. Later passes that find a stored value reuse it, so both slider
                // callbacks share this one object.
                Object existingPosition = composer.L();
                I.g_2 empty = I.n_2.a;

                if (existingPosition == empty) {
                    existingPosition = new m0_2(-1.0F);
                    composer.g0(existingPosition);
                }

                m0_2 latestAngle = (m0_2) existingPosition;
                composer.p(false);

                // A negative value means the slider has not been moved yet
                int angle = latestAngle.g() >= 0.0F ?
                    MathKt.roundToInt(latestAngle.g()) :
                    limitInt;

                // Second row, the limit slider, is built like the first. For the angle above, a
                // g() of 27.6 gives 28, and a g() of -1.0 gives limitInt.
                s0_2 s0_3 = r0_2.a(arrangement, verticalAlignment, composer, 48);
                int density2 = Long.hashCode(composer.T);
                u0 densityLocal = composer.l();
                Y.l_2 state = H_2.I(composer, position);
                composer.Z();
                if (composer.S_3) {
                    composer.k(setMeasureRequest);
                } else {
                    composer.j0();
                }

                t_2.y(composer, s0_3, setRowsMeasurePolicy);
                t_2.y(composer, densityLocal, setRowsDensity);
                t_2.y(composer, density2, setMeasureHeight);
                t_2.u(composer, setDensity);
                t_2.y(composer, state, setMeasuredHeight);

                String limitText = StringResources.string(R.string.wheelie_limit, composer);
                g1_2 theme = L0_2.b;
                I0.L_2 numberStyle = ((H0_2) composer.j(theme)).b.k;
                I2_2.b(limitText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 0, 0, 131070);

                float limitValue = angle;
                ClosedFloatingPointRange limitRange = RangesKt.rangeTo(5.0F, 60.0F);
                // The slider modifier starts from rowScope.a(position, 1.0F, true) and goes
                // through t.j_2.v with 12.
                Y.l_2 sliderModifier = t.j_2.v(rowScope.a(position, 1.0F, true), 12, 0.0F, 2);
                composer.W(-722019848);

                // The change callback is never rebuilt once stored. Its only captured value is
                // latestAngle, which is itself created once.
                Object onChangeCallback = composer.L();

                if (onChangeCallback == empty) {
                    onChangeCallback = new SliderValueLambda(9, latestAngle);
                    composer.g0(onChangeCallback);
                }

                y2.c_2 onChange = (y2.c_2) onChangeCallback;
                composer.p(false);

                composer.W(-722017671);
                // The release callback captures onSelect, so it is rebuilt when composer.f reports
                // onSelect as changed, as well as when the slot is empty.
                y2.c_2 onSelect = this.onSelect;
                boolean selectDirty = composer.f(onSelect);
                Object onSelectCallback = composer.L();

                if (selectDirty || onSelectCallback == empty) {
                    onSelectCallback = new SliderReleaseLambda(onSelect, 6, latestAngle);
                    composer.g0(onSelectCallback);
                }

                y2.a_2 onSelectAction = (y2.a_2) onSelectCallback;
                composer.p(false);

                // The slider gets angle as a float, the 5.0 to 60.0 range and both callbacks. The
                // text after it shows the same int angle, so 28 shows as "28°".
                u2_2.a(
                    limitValue,
                    onChange,
                    sliderModifier,
                    false,
                    limitRange,
                    0,
                    onSelectAction,
                    null,
                    null,
                    composer,
                    48
                );

                String angleText = angle + "\u00b0";
                I0.L_2 angleValueStyle = ((H0_2) composer.j(theme)).b.h;
                I2_2.b(angleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, angleValueStyle, composer, 0, 0, 131070);

                composer.p(true);

                s0_2 row3 = r0_2.a(arrangement, verticalAlignment, composer, 48);
                int density3 = Long.hashCode(composer.T);
                u0 densityLocal3 = composer.l();
                Y.l_2 state3 = H_2.I(composer, position);
                composer.Z();
                if (composer.S_3) {
                    composer.k(setMeasureRequest);
                } else {
                    composer.j0();
                }

                t_2.y(composer, row3, setRowsMeasurePolicy);
                t_2.y(composer, densityLocal3, setRowsDensity);
                t_2.y(composer, density3, setMeasureHeight);
                t_2.u(composer, setDensity);
                t_2.y(composer, state3, setMeasuredHeight);

                // Third row: the invert label gets rowScope.a(position, 1.0F, true), and the
                // switch after it gets ws.invert and reports changes to onItemSelect.
                String infoText = StringResources.string(R.string.wheelie_invert, composer);
                Y.l_2 flex = rowScope.a(position, 1.0F, true);
                I2_2.b(infoText, flex, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                boolean invertedChecked = ws.invert;
                y2.c_2 onCheckedChange = onItemSelect;
                G2_2.a(
                    invertedChecked,
                    onCheckedChange,
                    null,
                    null,
                    false,
                    null,
                    null,
                    composer,
                    0
                );

                composer.p(true);

                // Fourth row: unlike the first three, it uses t.h_2.g(8), Y.a_2.m and 6 instead of
                // the shared arrangement, alignment and 48.
                s0_2 s0_23 = r0_2.a(t.h_2.g(8), Y.a_2.m, composer, 6);

                int density4 = Long.hashCode(composer.T);
                u0 densityLocal4 = composer.l();
                Y.l_2 state4 = H_2.I(composer, position);

                composer.Z();
                if (composer.S_3) {
                    composer.k(setMeasureRequest);
                } else {
                    composer.j0();
                }

                t_2.y(composer, s0_23, setRowsMeasurePolicy);
                t_2.y(composer, densityLocal4, setRowsDensity);
                t_2.y(composer, density4, setMeasureHeight);
                t_2.u(composer, setDensity);
                t_2.y(composer, state4, setMeasuredHeight);

                String primaryText = StringResources.string(R.string.wheelie_set_zero, composer);
                ButtonVariant variant_3 = ButtonVariant.Filled;
                // Only the set-zero button passes live.hasData as its fifth argument, with
                // trailing 4. The clear-zero button passes false there with trailing 20, as the
                // scan buttons in ActionSectionCard do.
                boolean isEnabled = live.hasData;
                TextHelpers.actionButton(
                    primaryText,
                    primaryAction,
                    null,
                    variant_3,
                    isEnabled,
                    composer,
                    3072,
                    4
                );

                String secondaryText = StringResources.string(R.string.wheelie_clear_zero, composer);
                ButtonVariant variant_4 = ButtonVariant.Outlined;
                TextHelpers.actionButton(
                    secondaryText,
                    secondaryAction,
                    null,
                    variant_4,
                    false,
                    composer,
                    3072,
                    20
                );

                // Closes the button row. The hint follows outside every row, with color a.s and
                // style b.l from the theme.
                composer.p(true);

                String rateText = StringResources.string(R.string.wheelie_hint, composer);
                I0.L_2 hintStyle = ((H0_2) composer.j(theme)).b.l;
                I2_2.b(
                    rateText,
                    null,
                    ((H0_2) composer.j(theme)).a.s,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    hintStyle,
                    composer,
                    0,
                    0,
                    131066
                );
                return Unit.INSTANCE;
            }

            default: {
                v.c_2 scope = (v.c_2) obj;
                L_2 itemComposer = (L_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // This is the kind 1 wrapper branch, with the same skip test as kind 0 but applied
                // to the item scope's flags.
                if ((flags & 17) == 16 && itemComposer.A()) {
                    itemComposer.R();
                    return Unit.INSTANCE;
                }

                // limits.axis indexes the list X, Y, Z, so 0 gives X and 2 gives Z. Any other
                // value makes get throw IndexOutOfBoundsException.
                String tierLabel = StringResources.format(
                    R.string.wheelie_card_title,
                    new Object[]{(String) CollectionsKt.listOf(new String[]{"X", "Y", "Z"}).get(limits.axis)},
                    itemComposer
                );
                // The card gets 2 and 3120, and its content is S.k_2.d with 801125932 around a new
                // summary-first, and therefore kind 0, instance holding all seven values
                // unchanged.
                TextHelpers.sectionCard(
                    tierLabel,
                    2,
                    null,
                    S.k_2.d(
                        801125932,
                        new PlanSummaryContent(
                            summary,
                            limits,
                            onFirstSelect,
                            onSelect,
                            onItemSelect,
                            primaryAction,
                            secondaryAction
                        ),
                        itemComposer
                    ),
                    itemComposer,
                    3120
                );
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Renders the connection status card from a ConnectionState plus the LiveState readouts, in two
 * steps chosen by kind. The default kind is the lazy-list item: it builds a SectionCard titled
 * device_card_title whose body is a kind-0 copy of this object with every field passed on. Kind 0
 * draws a row with a coloured dot, the phase text and, while connecting or pairing, an extra
 * element. It then adds name, MTU, firmware and rate rows, error and pairing texts, and a last row
 * of up to two outlined buttons. What appears depends on state.phase, state.device, state.error
 * and whether message is null.
 */
package app.about;

import D.H0_2;
import D.I2_2;
import D.L0_2;

import I.L_2;
import I.f1_2;
import I.g1_2;
import I.u0;

import O1.H_2;

import app.chart.ButtonVariant;

import app.ble.ErrorReason;
import app.ble.ConnectionState;
import app.ble.ConnectionPhase;
import app.ble.FoundDevice;

import app.actions.LiveState;

import app.common.StringResources;
import io.celox.zt3wheelie.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import m.W_2;

import readouts.DataRows;
import section.SectionComponents;

import t.r0_2;
import t.s0_2;
import t.w0_2;

import theme.StatusColors;

// Kind 0 draws the connection status card body; any other kind is the lazy list item wrapping it in a SectionCard.
public final class DeviceStatusCard implements y2.f_2 {
    public final int kind;
    /**
     * Read only in the Ready phase, for the firmware version and git text and the measured rate.
     */
    public final LiveState deviceInfo;
    /**
     * Only whether this is null matters: a non-null message shows the device_forget button, and
     * its text is never displayed in this body.
     */
    public final String message;
    /**
     * Callback of the device_forget button.
     */
    public final y2.a_2 onAction;
    /**
     * Callback of the device_disconnect button, which is shown in every phase except Idle.
     */
    public final y2.a_2 onRetry;
    public final ConnectionState state;

    public DeviceStatusCard(ConnectionState state, LiveState deviceInfo, y2.a_2 onRetry, String message, y2.a_2 onAction, int kind) {
        this.kind = kind;
        this.state = state;
        this.deviceInfo = deviceInfo;
        this.onRetry = onRetry;
        this.message = message;
        this.onAction = onAction;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                t.v_2 scope = (t.v_2) receiver;
                L_2 composer = (L_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                // The test holds only when bit 4 is set and bit 0 is clear, as with 16 or 48. Then
                // the body is skipped if composer.A() returns true; 17 always draws.
                if ((changed & 17) == 16 && composer.A()) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                ConnectionState connectionState = this.state;
                ConnectionPhase status = connectionState.phase;
                composer.W(-1935951908);
                ConnectionPhase ready = ConnectionPhase.Ready;
                ConnectionPhase idle = ConnectionPhase.Idle;
                // Ready gives StatusColors.ready and Idle gives the theme colour a.A. Every other
                // phase, for example Pairing, gives StatusColors.attention.
                long dotTarget = status == ready ? StatusColors.ready : status == idle ? ((H0_2) composer.j(L0_2.b)).a.A : StatusColors.attention;
                composer.p(false);
                g1_2 themeLocal = L0_2.b;
                // animated colour of the status dot
                f1_2 dotColor = W_2.a(dotTarget, ((H0_2) composer.j(themeLocal)).d.e(), "dot", composer, 384, 8);
                t.f_2 spacing = t.h_2.g(10);
                Y.i_2 modifier = Y.i_2.a;
                // The first row holds the dot, the status text and the optional extra element. It
                // is built with the same Z/k/j0 and I.t_2 sequence that the button row uses below.
                s0_2 rowPolicy = r0_2.a(spacing, Y.a_2.n, composer, 54);
                int compositeKeyHash = Long.hashCode(composer.T);
                u0 localMap = composer.l();
                Y.l_2 rowModifier = H_2.I(composer, modifier);
                y0.g_2.c.getClass();
                y0.e_2 nodeFactory = y0.f_2.b;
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
                // The dot is t.o_2.a with a modifier from w0_2.e(12), shape z.e_2.a and the
                // current value of dotColor, so each recomposition reads the animation's latest
                // colour.
                t.o_2.a(p.z_2.d(c0.g_2.a(w0_2.e(12), z.e_2.a), ((f0.t_2) dotColor.getValue()).a, f0.z_2.b), composer, 0);
                composer.W(-265690775);
                String statusText;
                // Texts are picked by ordinal, so reordering ConnectionPhase constants changes
                // which label shows, and an ordinal of 5 or more throws NoWhenBranchMatchedException. Only ordinal 4
                // formats statusArgument into its string.
                switch (connectionState.phase.ordinal()) {
                    case 0:
                        composer.W(1287471383);
                        statusText = StringResources.string(R.string.phase_idle, composer);
                        composer.p(false);
                        break;
                    case 1:
                        composer.W(1287473437);
                        statusText = StringResources.string(R.string.phase_connecting, composer);
                        composer.p(false);
                        break;
                    case 2:
                        composer.W(1287475578);
                        statusText = StringResources.string(R.string.phase_pairing, composer);
                        composer.p(false);
                        break;
                    case 3:
                        composer.W(1287477560);
                        statusText = StringResources.string(R.string.phase_ready, composer);
                        composer.p(false);
                        break;
                    case 4:
                        composer.W(1287479729);
                        // retryDelaySeconds is the single format argument, so a delay of 5 is
                        // passed to phase_reconnecting as 5.
                        statusText = StringResources.format(R.string.phase_reconnecting, new Object[]{connectionState.retryDelaySeconds}, composer);
                        composer.p(false);
                        break;
                    default:
                        composer.W(1287470462);
                        composer.p(false);
                        throw new NoWhenBranchMatchedException();
                }
                composer.p(false);
                I2_2.b(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H0_2) composer.j(themeLocal)).b.h, composer, 0, 0, 131070);
                composer.W(-193243839);
                ConnectionPhase connecting = ConnectionPhase.Connecting;
                // The extra D.u_2.e element is added only while the phase is Connecting or
                // Pairing; any other phase shows the text alone.
                if (status == connecting || status == ConnectionPhase.Pairing) {
                    D.u_2.e(w0_2.e(28), 0L, null, composer, 6);
                }
                composer.p(false);
                // The name, readout, error and hint items below all come after this p(true), which
                // follows the first row's Z().
                composer.p(true);
                composer.W(-1935927121);
                FoundDevice device = connectionState.device;
                // The name row appears whenever state.device is set, in any phase, not only in
                // Ready.
                if (device != null) {
                    DataRows.valueRow(StringResources.string(R.string.device_name, composer), device.name, 0L, composer, 0);
                }
                composer.p(false);
                composer.W(-1935924272);
                // MTU, firmware and rate rows appear only in Ready; mtu goes through
                // String.valueOf, so 247 shows as "247".
                if (connectionState.phase == ready) {
                    DataRows.valueRow(StringResources.string(R.string.device_mtu, composer), String.valueOf(connectionState.mtu), 0L, composer, 0);
                    String versionLabel = StringResources.string(R.string.device_firmware, composer);
                    LiveState details = this.deviceInfo;
                    String version = details.firmwareVersion;
                    String versionText = "\u2013";
                    // A version of "1.4.2" with firmwareGit "abc" gives "v1.4.2 (abc)". A null
                    // version keeps the dash even if firmwareGit is set.
                    if (version != null) {
                        versionText = "v" + version + " (" + details.firmwareGit + ')';
                    }
                    DataRows.valueRow(versionLabel, versionText, 0L, composer, 0);
                    String frequencyLabel = StringResources.string(R.string.device_rate, composer);
                    Number frequency = details.measuredRateHz;
                    // intValue truncates, so 49.7 shows as "49 Hz"; a null rate shows a dash.
                    DataRows.valueRow(frequencyLabel, frequency == null ? "–" : frequency.intValue() + " Hz", 0L, composer, 0);
                }
                composer.p(false);
                composer.W(-1935911403);
                ErrorReason error = connectionState.error;
                // The error text is drawn only when state.error is non-null, in theme colour a.w
                // and with no style argument, and it can appear alongside any phase.
                if (error != null) {
                    composer.W(1785535661);
                    // This id is the fallback that ordinal 2 keeps; ordinals 0, 1, 3 and 4 replace
                    // it, and any other ordinal throws NoWhenBranchMatchedException.
                    int errorResId = R.string.error_connect_failed;
                    switch (error.ordinal()) {
                        case 0:
                            errorResId = R.string.error_bluetooth_off;
                            break;
                        case 1:
                            errorResId = R.string.error_permission;
                            break;
                        case 2:
                            break;
                        case 3:
                            errorResId = R.string.error_pairing_failed;
                            break;
                        case 4:
                            errorResId = R.string.error_service_missing;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // An unknown error ordinal throws before this lookup and before the p(false)
                    // that follows.
                    String errorText = StringResources.string(errorResId, composer);
                    composer.p(false);
                    I2_2.b(errorText, null, ((H0_2) composer.j(themeLocal)).a.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                }
                composer.p(false);
                composer.W(-1935908531);
                // The device_pairing_hint text appears only in the Pairing phase, below the error
                // text when both are present.
                if (status == ConnectionPhase.Pairing) {
                    I2_2.b(StringResources.string(R.string.device_pairing_hint, composer), null, ((H0_2) composer.j(themeLocal)).a.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H0_2) composer.j(themeLocal)).b.l, composer, 0, 0, 131066);
                }
                composer.p(false);
                t.f_2 buttonSpacing = t.h_2.g(8);
                // The button row reuses modifier and nodeFactory from the first row, with
                // t.h_2.g(8) and Y.a_2.m as in ActionButtonsSection.
                s0_2 buttonRowPolicy = r0_2.a(buttonSpacing, Y.a_2.m, composer, 6);
                int buttonKeyHash = Long.hashCode(composer.T);
                u0 buttonLocalMap = composer.l();
                Y.l_2 buttonRowModifier = H_2.I(composer, modifier);
                composer.Z();
                if (composer.S_3) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                I.t_2.y(composer, buttonRowPolicy, y0.f_2.f);
                I.t_2.y(composer, buttonLocalMap, y0.f_2.e);
                I.t_2.y(composer, Integer.valueOf(buttonKeyHash), y0.f_2.g);
                I.t_2.u(composer, y0.f_2.h);
                I.t_2.y(composer, buttonRowModifier, y0.f_2.d);
                composer.W(-193210159);
                ButtonVariant outlined = ButtonVariant.Outlined;
                // In every phase but Idle the device_disconnect button calls onRetry; 3072 and 20
                // are passed unchanged for both buttons.
                if (status != idle) {
                    SectionComponents.ActionButton(StringResources.string(R.string.device_disconnect, composer), this.onRetry, null, outlined, false, composer, 3072, 20);
                }
                composer.p(false);
                composer.W(-193205373);
                // This button depends only on message, not on phase. In Idle with a non-null
                // message it is the row's only button; in Idle with a null message the row has no
                // buttons.
                if (this.message != null) {
                    SectionComponents.ActionButton(StringResources.string(R.string.device_forget, composer), this.onAction, null, outlined, false, composer, 3072, 20);
                }
                composer.p(false);
                // This last p(true) follows the button row's Z(); nothing is emitted after it.
                composer.p(true);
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
                // Same item pattern as ActionButtonsSection, but with device_card_title, the value
                // 0 and a kind-0 copy that carries all five data fields.
                SectionComponents.SectionCard(StringResources.string(R.string.device_card_title, itemComposer), 0, null, S.k_2.d(-1923472902, new DeviceStatusCard(this.state, this.deviceInfo, this.onRetry, this.message, this.onAction, 0), itemComposer), itemComposer, 3120);
                return Unit.INSTANCE;
        }
    }
}

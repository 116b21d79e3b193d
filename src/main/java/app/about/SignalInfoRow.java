/*
 * Draws one row for a FoundDevice: an ic_bluetooth icon, a weighted column with name and address,
 * and then a trailing text. The connected flag chooses both that trailing text and its colour.
 */
package app.about;

import D.H0_2;
import D.I2_2;
import D.L0_2;

import I.L_2;
import I.g1_2;
import I.u0;

import O1.H_2;

import app.ble.FoundDevice;

import app.common.StringResources;
import io.celox.zt3wheelie.R;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import t.g0_2;
import t.r0_2;
import t.s0_2;

import theme.StatusColors;

// Row with an icon, the device name and address, and either the connected label or the signal strength.
public final class SignalInfoRow implements y2.e_2 {
    public final boolean connected;
    public final FoundDevice info;

    public SignalInfoRow(boolean connected, FoundDevice info) {
        this.connected = connected;
        this.info = info;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        L_2 composer = (L_2) composerArg;
        // This check uses mask 3, not 17. With changed = 2 the body is skipped when composer.A()
        // returns true; with 3 or 0 it is always drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.R();
            return Unit.INSTANCE;
        }
        // The outer row uses a modifier from t.j_2.u with 16, arrangement t.h_2.g(12) and
        // alignment Y.a_2.n.
        Y.l_2 padded = t.j_2.u(Y.i_2.a, 16);
        Y.c_2 alignment = Y.a_2.n;
        s0_2 rowPolicy = r0_2.a(t.h_2.g(12), alignment, composer, 54);
        int compositeKeyHash = Long.hashCode(composer.T);
        u0 localMap = composer.l();
        Y.l_2 rowModifier = H_2.I(composer, padded);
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
        D.u0.a(H_2.J(R.drawable.ic_bluetooth, composer), null, ((H0_2) composer.j(L0_2.b)).a.a, composer, 56, 4);
        // text column takes the remaining width (weight 1)
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        g0_2 weighted = new g0_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
        t.u_2 columnPolicy = t.s_2.a(t.h_2.c, Y.a_2.o, composer, 0);
        int columnKeyHash = Long.hashCode(composer.T);
        u0 columnLocalMap = composer.l();
        // The weighted g0_2 modifier goes to the column, so name and address share the width left
        // beside the icon and the trailing text.
        Y.l_2 columnModifier = H_2.I(composer, weighted);
        composer.Z();
        if (composer.S_3) {
            composer.k(nodeFactory);
        } else {
            composer.j0();
        }
        I.t_2.y(composer, columnPolicy, y0.f_2.f);
        I.t_2.y(composer, columnLocalMap, y0.f_2.e);
        I.t_2.y(composer, Integer.valueOf(columnKeyHash), y0.f_2.g);
        I.t_2.u(composer, y0.f_2.h);
        I.t_2.y(composer, columnModifier, y0.f_2.d);
        g1_2 themeLocal = L0_2.b;
        // The name is drawn with style b.h, and the address below it with colour a.s and style
        // b.l.
        I2_2.b(this.info.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H0_2) composer.j(themeLocal)).b.h, composer, 0, 0, 131070);
        I2_2.b(this.info.address, null, ((H0_2) composer.j(themeLocal)).a.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H0_2) composer.j(themeLocal)).b.l, composer, 0, 0, 131066);
        // This p(true) follows the column's Z(), so the signal text comes after the column inside
        // the outer row.
        composer.p(true);
        composer.W(-1824567080);
        // When connected, the text is the device_connected string; otherwise rssi is followed by "
        // dBm", so an rssi of -67 gives "-67 dBm".
        String signalText = this.connected ? StringResources.string(R.string.device_connected, composer) : this.info.rssi + " dBm";
        composer.p(false);
        I0.L_2 signalStyle = ((H0_2) composer.j(themeLocal)).b.n;
        composer.W(-1824561903);
        // The colour follows the same flag as the text: StatusColors.ready when connected,
        // otherwise theme colour a.s.
        long signalColor = this.connected ? StatusColors.ready : ((H0_2) composer.j(themeLocal)).a.s;
        composer.p(false);
        I2_2.b(signalText, null, signalColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, signalStyle, composer, 0, 0, 131066);
        // The final p(true) follows the outer row's Z(), after the icon, the column and the signal
        // text.
        composer.p(true);
        return Unit.INSTANCE;
    }
}

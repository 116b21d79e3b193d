// UI stand-in: the Android overscroll factory under its R8 name; nothing draws overscroll here.
package p;

import android.content.Context;

import T0.c_2;
import t.l0_2;

public final class v_2 {
    public v_2(Context context, c_2 density, long glowColor, l0_2 padding) {
    }
}

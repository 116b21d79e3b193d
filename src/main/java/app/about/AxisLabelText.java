/*
 * Draws one text line made of an axis letter, a middle dot and a string resource. For example,
 * axisIndex 1 with a label reading Pitch gives "Y · Pitch".
 */
package app.about;

import D.I2_2;

import I.L_2;

import app.common.StringResources;
import kotlin.Unit;

public final class AxisLabelText implements y2.e_2 {
    public final int axisIndex;
    public final int labelRes;

    public AxisLabelText(int axisIndex, int labelRes) {
        this.axisIndex = axisIndex;
        this.labelRes = labelRes;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L_2 composer = (L_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            // charAt throws StringIndexOutOfBoundsException for any axisIndex outside 0 to 2.
            I2_2.b("XYZ".charAt(this.axisIndex) + " \u00b7 " + StringResources.string(this.labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}

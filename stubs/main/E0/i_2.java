// UI stand-in: the slide offset wrapper under its R8 name: turns a full width into an x offset.
package E0;

import y2.c_2;

public final class i_2 {
    private final c_2 offsetX;

    public i_2(int id, c_2 offsetX) {
        this.offsetX = offsetX;
    }

    /** The x offset for a container [fullWidth] wide. */
    public int xFor(int fullWidth) {
        return ((Number) offsetX.j(fullWidth)).intValue();
    }
}

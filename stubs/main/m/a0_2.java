// UI stand-in: the parts of an enter or exit transition under its R8 name; of them only fade
// and slide are used here.
package m;

public final class a0_2 {
    public final P_2 fade;
    public final Y_2 slide;

    /**
     * Drops changeSize, scale, hold and effects, whereas androidx's TransitionData keeps them.
     */
    public a0_2(P_2 fade, Y_2 slide, Object changeSize, Object scale, boolean hold, Object effects, int defaults) {
        this.fade = fade;
        this.slide = slide;
    }

    a0_2 plus(a0_2 other) {
        return new a0_2(fade != null ? fade : other.fade, slide != null ? slide : other.slide, null, null, false, null, 0);
    }

    String describe(String in) {
        String text = (fade != null ? "fade" + in : "") + (slide != null ? (fade != null ? "+" : "") + "slide" + in
                + "(x=" + slide.offset.xFor(100) + ")" : "");
        return text.isEmpty() ? "none" : text;
    }
}

// UI stand-in: the theme's values under their R8 name (a colours, b type styles, d motion);
// render.AppTheme is the one kind there is.
package D;

public abstract class H0_2 {
    public final render.ColorScheme a;
    public final render.Typography b;
    public final app.render.Motion d;

    protected H0_2(render.ColorScheme colors, render.Typography typography, app.render.Motion motion) {
        this.a = colors;
        this.b = typography;
        this.d = motion;
    }
}

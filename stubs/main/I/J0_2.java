// UI stand-in: the recomposer (c lock, u state, h observations; y() derives its state) under its R8 name (only library code merged into the app uses it).
package I;

public class J0_2 {
    public final Object c = new Object();
    /**
     * The state is always Idle here, unlike Compose's recomposer.
     */
    public final f1_2 u = () -> D0_2.Idle;
    public final k.L_2 h = new k.L_2();

    public J2.f_2 y() {
        return null;
    }
}

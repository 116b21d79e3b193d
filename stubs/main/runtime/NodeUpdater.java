// UI stand-in: Updater.set and init under invented names; the same as I.t_2.y and u.
package runtime;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(I.L_2 composer, Object value, y0.d_2 setter) {
        I.t_2.y(composer, value, setter);
    }

    public static void init(I.L_2 composer, y0.c_2 block) {
        I.t_2.u(composer, block);
    }
}

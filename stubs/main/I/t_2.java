// UI stand-in: the runtime's static helpers under their R8 name.
package I;

public final class t_2 {
    private t_2() {
    }

    /** The value of a composition local: the one provided, else its default. */
    public static Object t(u0 locals, g1_2 local) {
        return locals.values.containsKey(local) ? locals.values.get(local) : local.defaultValue;
    }

    /** Updater.set: applies a setter to the node being composed. */
    public static void y(L_2 composer, Object value, y2.e_2 setter) {
        setter.h(composer.current(), value);
    }

    /** Updater.init */
    public static void u(L_2 composer, y2.c_2 block) {
        block.j(composer.current());
    }

    /** updateChangedFlags */
    public static int z(int flags) {
        return flags;
    }
}

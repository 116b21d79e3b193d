// UI stand-in: the runtime's static helpers under their R8 name.
package I;

public final class t_2 {
    private t_2() {
    }

    /** The value of a composition local: the one provided, else its default. */
    public static Object t(u0 locals, g1_2 local) {
        return locals.values.containsKey(local) ? locals.values.get(local) : local.defaultValue;
    }
}

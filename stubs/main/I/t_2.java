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
    public static void y(L_2 composer, Object value, y0.d_2 setter) {
        setter.h(composer.current(), value);
    }

    /** Updater.init */
    public static void u(L_2 composer, y0.c_2 block) {
        block.j(composer.current());
    }

    /** updateChangedFlags */
    public static int z(int flags) {
        // Flags come back as given, but Compose's updateChangedFlags rewrites some bits.
        return flags;
    }

    /** mutableStateOf */
    public static g0_2 r(Object value) {
        return new g0_2(value);
    }

    /** rememberUpdatedState: a remembered state that takes each new value. */
    public static g0_2 w(Object value, L_2 composer) {
        composer.W(0);
        Object state = composer.L();
        if (state == n_2.a) {
            state = r(value);
            composer.g0(state);
        }
        composer.p(false);
        ((g0_2) state).setValue(value);
        return (g0_2) state;
    }

    /** The coroutine scope behind rememberCoroutineScope. */
    public static J2.u_2 k(L_2 composer) {
        return ((runtime.UiComposer) composer).coroutineScope();
    }

    /** LaunchedEffect: runs the suspend block while this place stays in the tree, again when key changes. */
    public static void d(L_2 composer, Object key, y2.e_2 block) {
        ((runtime.UiComposer) composer).launchedEffect(key, block);
    }
}

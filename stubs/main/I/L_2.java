// UI stand-in: the composer under its R8 name, as the recovered screens call it (groups, nodes,
// remembered slots, composition locals). runtime.UiComposer is the one implementation.
package I;

public abstract class L_2 {
    /** compoundKeyHash */
    public long T;
    /** inserting: nodes are always made anew here, so this stays true. */
    public boolean S_3 = true;

    /** skipping */
    public abstract boolean A();

    /** skipToGroupEnd */
    public abstract void R();

    /** startRestartGroup */
    public abstract void X(int key);

    /** endRestartGroup: the scope whose d takes the lambda that composes the group again */
    public abstract A0 r();

    /** startReplaceGroup */
    public abstract void W(int key);

    /** end: a node when isNode, else a group */
    public abstract void p(boolean isNode);

    /** startReusableNode */
    public abstract void Z();

    /** createNode */
    public abstract void k(y0.e_2 factory);

    /** useNode */
    public abstract void j0();

    /** currentCompositionLocalMap */
    public abstract u0 l();

    /** consume */
    public abstract Object j(g1_2 local);

    /** rememberedValue: the slot's value, or n_2.a when it has none */
    public abstract Object L();

    /** updateRememberedValue */
    public abstract void g0(Object value);

    /** changed */
    public abstract boolean f(Object value);

    /** changed */
    public abstract boolean d(int value);

    /** changed */
    public boolean e(long value) {
        return f(value);
    }

    /** changed */
    public boolean g(boolean value) {
        return f(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return f(value);
    }

    /** shouldExecute */
    public abstract boolean O(int parametersChanged, boolean flags);

    /** The node being composed, that the node setters apply to. */
    public abstract Object current();
}

// UI stand-in: the animation helpers under their R8 name: l spring(), a Animatable(v),
// n updateState, j the duration scale.
package n;

public final class d_2 {
    private d_2() {
    }

    /** A spring; each set bit of defaults takes that argument's default. */
    public static V_2 l(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new V_2((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness);
    }

    public static c_2 a(float initial) {
        return new c_2(initial);
    }

    public static void n(k_2 scope, m_2 state) {
    }

    /**
     * Always 1 here, whereas androidx reads MotionDurationScale from the context.
     */
    public static float j(kotlin.coroutines.CoroutineContext context) {
        return 1f;
    }
}

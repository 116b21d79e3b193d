// UI stand-in: the animation spec builders under their R8 name; l is spring().
package n;

public final class d_2 {
    private d_2() {
    }

    /** A spring; each set bit of defaults takes that argument's default. */
    public static V_2 l(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new V_2((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness);
    }
}

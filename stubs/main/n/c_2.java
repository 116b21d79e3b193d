// UI stand-in: an Animatable float under its R8 name; the same thing as androidx's Animatable.
// c holds its animation state, c(v) clamps to its bounds (there are none).
package n;

public class c_2 extends androidx.compose.animation.core.Animatable<Float, Object> {
    public final m_2 c;

    public c_2(float initial) {
        super(initial);
        this.c = new m_2(getValueState());
    }

    public Object c(Object value) {
        return value;
    }
}

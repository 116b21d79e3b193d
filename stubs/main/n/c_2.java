// UI stand-in: an Animatable float under its R8 name. Animations reach their target at once, so
// animateTo is snapTo; c holds the animation state, c(v) clamps to bounds (there are none).
package n;

public class c_2 {
    public final m_2 c;

    public c_2(float initial) {
        this.c = new m_2(initial);
    }

    public Object c(Object value) {
        return value;
    }

    public float getValue() {
        return ((Number) c.e.getValue()).floatValue();
    }

    public void snapTo(float value) {
        c.e.setValue(value);
    }

    public void animateTo(float target, z_2 spec) {
        snapTo(target);
    }
}

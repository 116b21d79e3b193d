// UI stand-in: a float state under its R8 name (androidx's MutableFloatState); g() reads it,
// i() writes it (writes recompose).
package I;

public class m0_2 implements androidx.compose.runtime.MutableFloatState {
    private final runtime.ValueState<Float> value;

    public m0_2(float value) {
        this.value = new runtime.ValueState<>(value);
    }

    public float g() {
        return value.getValue();
    }

    public void i(float newValue) {
        value.setValue(newValue);
    }

    @Override
    public float getFloatValue() {
        return g();
    }

    @Override
    public void setFloatValue(float newValue) {
        i(newValue);
    }
}

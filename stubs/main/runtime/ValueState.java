// UI stand-in: an observable value (mutableStateOf). Writing a different value recomposes every
// live host. The R8-named state types (I.g0_2, I.q0_2, I.f1_2) are this class.
package runtime;

import java.util.Objects;

public class ValueState<T> implements I.q0_2, I.f1_2 {
    private T value;

    public ValueState(T initial) {
        this.value = initial;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object newValue) {
        // Any change recomposes every live host, not just the scopes that read it.
        if (!Objects.equals(value, newValue)) {
            value = (T) newValue;
            UiHost.Companion.stateChanged();
        }
    }
}

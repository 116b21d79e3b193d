// UI stand-in: a mutable state under its R8 name; runtime.ValueState is the one kind there is.
package I;

public interface q0_2 extends f1_2 {
    void setValue(Object value);
}

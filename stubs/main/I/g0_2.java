// UI stand-in: a mutable state under its R8 name; the same thing as runtime.ValueState.
package I;

public class g0_2 extends runtime.ValueState<Object> {
    public g0_2(Object initial) {
        super(initial);
    }
}

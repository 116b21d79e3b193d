// UI stand-in: a composition local (a key with a default value) under its R8 name.
package I;

public class g1_2 extends runtime.LocalKey {
    public g1_2(Object defaultValue) {
        super(defaultValue);
    }
}

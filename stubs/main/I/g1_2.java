// UI stand-in: a composition local (a key with a default value) under its R8 name.
package I;

public class g1_2 {
    public final Object defaultValue;

    public g1_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

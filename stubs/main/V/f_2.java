// UI stand-in: a saveable state registry; c tells whether a value can be saved under its R8 name (only library code merged into the app uses it).
package V;

public class f_2 {
    public boolean c(Object value) {
        // This is always true; Compose's registry checks the value's type.
        return true;
    }
}

// UI stand-in: a box's measure policy under its R8 name (only library code merged into the app uses it).
package w0;

public class M_2 {
    @Override
    public String toString() {
        return "Box";
    }
}

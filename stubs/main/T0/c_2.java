// UI stand-in: Density under its R8 name.
package T0;

public class c_2 {
    public final float density;

    public c_2(float density) {
        this.density = density;
    }
}

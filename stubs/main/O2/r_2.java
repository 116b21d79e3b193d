// UI stand-in: a scope coroutine under its R8 name (only library code merged into the app uses it).
package O2;

public class r_2 implements J2.Z_2 {
    public volatile Object parentHandle;

    @Override
    public p2.h_2 getKey() {
        return J2.r_2.e;
    }
}

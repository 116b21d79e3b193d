// UI stand-in: a scrollable state; u0 is its coroutine scope under its R8 name (only library code merged into the app uses it).
package q;

public class U0_2 {
    public J2.u_2 u0() {
        return () -> kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}

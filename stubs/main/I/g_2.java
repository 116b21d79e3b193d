// UI stand-in: the type of the composer's "no value remembered" marker under its R8 name.
package I;

public final class g_2 {
    g_2() {
    }
}

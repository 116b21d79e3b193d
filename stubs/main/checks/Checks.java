// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name; the same thing as z2.j_2.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        z2.j_2.f(value, name);
    }
}

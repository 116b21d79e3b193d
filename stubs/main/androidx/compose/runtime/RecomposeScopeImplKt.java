// UI stand-in: updateChangedFlags under its real name; the same as I.t_2.z.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static int updateChangedFlags(int flags) {
        return I.t_2.z(flags);
    }
}

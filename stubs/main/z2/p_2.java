// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its R8 name.
package z2;

public final class p_2 {
    public boolean d;
}

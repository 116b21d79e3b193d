// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its R8 name.
package z2;

public final class q_2 {
    public float d;
}

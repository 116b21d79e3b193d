// UI stand-in: a snapshot state observer (a lock, d observed set, b read set, f work channel) under its R8 name (only library code merged into the app uses it).
package I;

public class R0_2 {
    public final Object a = new Object();
    public k.L_2 d;
    public java.util.Set<Object> b = new java.util.HashSet<>();
    public L2.w_2 f;
}

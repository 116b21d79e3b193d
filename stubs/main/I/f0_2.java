// UI stand-in: a snapshot flow's apply observer (a lock, b read map, d pending channels) under its R8 name (only library code merged into the app uses it).
package I;

public class f0_2 {
    public final Object a = new Object();
    public final k.K_2 b = new k.K_2();
    public final k.L_2 d = new k.L_2();
}

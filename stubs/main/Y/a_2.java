// UI stand-in: the alignments under their R8 names: d TopStart, m Top, n CenterVertically, o Start.
package Y;

public final class a_2 {
    public static final c_2 d = new c_2("TopStart");
    public static final c_2 m = new c_2("Top");
    public static final c_2 n = new c_2("CenterVertically");
    public static final c_2 o = new c_2("Start");

    private a_2() {
    }
}

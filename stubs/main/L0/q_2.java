// UI stand-in: the font families under their R8 name; c is Monospace.
package L0;

public final class q_2 {
    public static final m_2 c = new m_2("Monospace");

    private q_2() {
    }
}

// UI stand-in: an animation's state under its R8 name; e holds the value.
package n;

public class m_2 {
    public final I.q0_2 e;

    public m_2(I.q0_2 value) {
        this.e = value;
    }
}

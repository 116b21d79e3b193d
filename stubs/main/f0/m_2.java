// UI stand-in: Path() under its R8 name.
package f0;

public final class m_2 {
    private m_2() {
    }

    public static j_2 a() {
        return new j_2();
    }
}

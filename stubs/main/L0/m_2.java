// UI stand-in: a font family under its R8 name.
package L0;

public final class m_2 {
    private final String name;

    m_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

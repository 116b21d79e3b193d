// UI stand-in: an alignment under its R8 name.
package Y;

public final class c_2 implements modifiers.VerticalAlign {
    private final String name;

    c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** places a size in a space (at its start) */
    public int a(int size, int space) {
        // This is always 0, even for CenterVertically, which Compose centres.
        return 0;
    }
}

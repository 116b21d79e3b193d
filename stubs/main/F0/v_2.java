// UI stand-in: a semantics property key under its R8 name.
package F0;

public final class v_2 {
    public final String name;

    public v_2(String name) {
        this.name = name;
    }
}

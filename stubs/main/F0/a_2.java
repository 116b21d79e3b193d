// UI stand-in: an accessibility action (label, action) under its R8 name.
package F0;

public final class a_2 {
    public final String label;
    public final Object action;

    public a_2(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}

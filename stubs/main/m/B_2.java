// UI stand-in: the enter and exit transitions of a content change under its R8 name.
package m;

public final class B_2 {
    public final N_2 enter;
    public final O_2 exit;

    public B_2(N_2 enter, O_2 exit) {
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public String toString() {
        return enter + "/" + exit;
    }
}

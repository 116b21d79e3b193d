// UI stand-in: a runnable R8 merged from several lambdas, picked by kind under its R8 name (only library code merged into the app uses it).
package B;

public final class j_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public j_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * run does nothing for any kind, whereas the runnable it imitates runs the action its kind
     * selects.
     */
    @Override
    public void run() {
    }
}

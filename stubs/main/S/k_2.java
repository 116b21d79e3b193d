// UI stand-in: rememberComposableLambda under its R8 name.
package S;

public final class k_2 {
    private k_2() {
    }

    public static e_2 d(int key, Object lambda, I.L_2 composer) {
        // Nothing is remembered; each call makes a new lambda.
        return new e_2(key, lambda, true);
    }
}

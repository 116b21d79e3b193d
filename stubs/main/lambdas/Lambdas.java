// UI stand-in: rememberComposableLambda under an invented name; the same as S.k_2.d.
package lambdas;

public final class Lambdas {
    private Lambdas() {
    }

    /**
     * Builds a new lambda on every call, unlike rememberComposableLambda, which remembers one per
     * key.
     */
    public static KeyedLambda remember(int key, Object lambda, I.L_2 composer) {
        return new KeyedLambda(key, lambda, true);
    }
}

// UI stand-in: a composable lambda under an invented name; the same thing as S.e_2.
package lambdas;

public class KeyedLambda extends S.e_2 {
    public KeyedLambda(int key, Object lambda, boolean tracked) {
        super(key, lambda, tracked);
    }
}

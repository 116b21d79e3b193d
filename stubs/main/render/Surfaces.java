// UI stand-in: the segmented button row under an invented name; the same as D.K1_2.c.
package render;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Y.l_2 modifier, float space, kotlin.jvm.functions.Function3<Object, Object, Object, Object> content, I.L_2 composer, int changed) {
        D.K1_2.c(modifier, space, content, composer, changed);
    }
}

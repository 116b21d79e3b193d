// UI stand-in: animateColorAsState under its R8 name; animations reach their target at once.
package m;

public final class W_2 {
    private W_2() {
    }

    public static I.f1_2 a(long target, Object spec, String label, I.L_2 composer, int changed, int defaults) {
        f0.t_2 color = new f0.t_2(target);
        return () -> color;
    }
}

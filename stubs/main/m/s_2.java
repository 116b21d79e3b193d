// UI stand-in: the scope of an AnimatedContent transition (initial and target state) under its R8 name.
package m;

public final class s_2 {
    private final Object initial;
    private final Object target;

    public s_2(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    public Object b() {
        return initial;
    }

    public Object c() {
        return target;
    }
}

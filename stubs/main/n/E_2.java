// UI stand-in: a transition's animation state under its R8 name (only library code reads it).
package n;

public class E_2 {
    public boolean i;
    public boolean h;
    public long j;
    public I.q0_2 f;
    public Animation g;
    public Child k;

    public static class Animation {
        public Object c;

        public Object b(long playTimeNanos) {
            return c;
        }

        public boolean f(long playTimeNanos) {
            return true;
        }
    }

    public static class Child {
        public I.q0_2 b;
    }
}

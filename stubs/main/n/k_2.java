// UI stand-in: an animation scope under its R8 name (only library code reads it): e value,
// i running, d cancel, a converter, f velocity.
package n;

public class k_2 {
    public I.q0_2 e;
    public I.q0_2 i;
    public y2.a_2 d;
    public Converter a;
    public Object f;

    public static class Converter {
        public y2.c_2 b;
    }
}

// UI stand-in: an infinite transition under its R8 name (only library code reads it).
package n;

public class H_2 {
    public long c;
    public J.e_2 a;
    public I.q0_2 d;
}

// UI stand-in: the job's context key under its R8 name (only library code merged into the app uses it).
package J2;

public final class r_2 {
    public static final p2.h_2 e = new p2.h_2();

    private r_2() {
    }
}

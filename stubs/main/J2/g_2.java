// UI stand-in: a cancellable continuation; o resumes it under its R8 name (only library code merged into the app uses it).
package J2;

public class g_2 implements f_2 {
    public void o(Object value) {
    }
}

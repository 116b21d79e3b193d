// UI stand-in: a saver scope (e its registry) under its R8 name (only library code merged into the app uses it).
package V;

public class b_2 {
    public f_2 e;
}

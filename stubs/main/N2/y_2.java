// UI stand-in: a safe flow collector (h its collect context) under its R8 name (only library code merged into the app uses it).
package N2;

public class y_2 {
    public p2.i_2 h = key -> null;
}

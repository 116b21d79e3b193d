// UI stand-in: a state object; e tells whether it was read in a given way under its R8 name (only library code merged into the app uses it).
package W;

public interface z_2 {
    boolean e(int readKind);
}

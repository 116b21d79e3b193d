// UI stand-in: a node lifecycle callback under its R8 name (only library code merged into the app uses it).
package I;

public interface j_2 {
}

// UI stand-in: a job under its R8 name (only library code merged into the app uses it).
package J2;

public interface Z_2 extends p2.g_2 {
}

// UI stand-in: a snapshot under its R8 name (only library code merged into the app uses it).
package W;

public class f_2 {
}

// UI stand-in: a remembered-observer holder under its R8 name (only library code merged into the app uses it).
package I;

public class M0_2 {
}

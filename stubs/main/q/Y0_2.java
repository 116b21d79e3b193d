// UI stand-in: a scroll scope under its R8 name (only library code reads it).
package q;

public class Y0_2 {
}

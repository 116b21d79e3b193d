// UI stand-in: a stop predicate under its R8 name (only library code calls it).
package q;

public interface m0_2 extends y2.c_2 {
}

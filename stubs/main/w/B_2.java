// UI stand-in: a lazy layout's pinned item list under its R8 name (only library code uses it).
package w;

public class B_2 {
}

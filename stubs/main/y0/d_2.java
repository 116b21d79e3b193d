// UI stand-in: a layout node's setter under its R8 name.
package y0;

public interface d_2 extends y2.e_2 {
}

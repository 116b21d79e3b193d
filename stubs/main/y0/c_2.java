// UI stand-in: a layout node's init block under its R8 name.
package y0;

public interface c_2 extends y2.c_2 {
}

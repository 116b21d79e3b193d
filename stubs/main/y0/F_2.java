// UI stand-in: the draw scope of a layout node under its R8 name; a() draws its content.
package y0;

public class F_2 {
    public void a() {
    }
}

// UI stand-in: a horizontal alignment; a places a size in a space under its R8 name (only library code merged into the app uses it).
package Y;

public class b_2 {
    public int a(int size, int space, T0.l_2 direction) {
        // This is always 0, whatever the alignment.
        return 0;
    }
}

// UI stand-in: a scatter set (a metadata, b elements) under its R8 name (only library code merged into the app uses it).
package k;

public class L_2 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];

    public void j(Object element) {
    }

    public void a(Object element) {
    }

    public void b() {
    }
}

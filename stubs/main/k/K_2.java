// UI stand-in: a scatter map (a metadata, b keys) under its R8 name (only library code merged into the app uses it).
package k;

public class K_2 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];
}

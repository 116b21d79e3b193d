// UI stand-in: a mutable vector under its R8 name: d the items, f the count.
package J;

public class e_2 {
    public Object[] d = new Object[0];
    public int f;
}

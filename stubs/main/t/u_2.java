// UI stand-in: a column's measure policy under its R8 name; it names the node.
package t;

public final class u_2 implements layout.ColumnPolicy {
    @Override
    public String toString() {
        return "Column";
    }
}

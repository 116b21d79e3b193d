// UI stand-in: a row's measure policy under its R8 name; it names the node.
package t;

public final class s0_2 implements layout.RowPolicy {
    @Override
    public String toString() {
        return "Row";
    }
}

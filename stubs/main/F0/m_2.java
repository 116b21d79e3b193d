// UI stand-in: Modifier.semantics under its R8 name; the node shows its content description.
package F0;

public final class m_2 {
    private m_2() {
    }

    public static Y.l_2 a(Y.l_2 modifier, boolean mergeDescendants, y2.c_2 properties) {
        // mergeDescendants is ignored here, unlike Compose.
        return modifier.then("semantics", properties);
    }
}

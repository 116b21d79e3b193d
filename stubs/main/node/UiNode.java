// UI stand-in: the layout node's companion under an invented name; the same as y0.g_2.c.
package node;

public final class UiNode {
    public static final y0.g_2 companion = y0.g_2.c;

    private UiNode() {
    }
}

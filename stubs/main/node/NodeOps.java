// UI stand-in: the layout node's constructor and setters under invented names; the same as y0.f_2's.
package node;

public final class NodeOps {
    public static final y0.e_2 constructor = y0.f_2.b;
    public static final y0.d_2 setMeasurePolicy = y0.f_2.f;
    public static final y0.d_2 setLocals = y0.f_2.e;
    public static final y0.d_2 setKeyHash = y0.f_2.g;
    public static final y0.c_2 attach = y0.f_2.h;
    public static final y0.d_2 setModifier = y0.f_2.d;

    private NodeOps() {
    }
}

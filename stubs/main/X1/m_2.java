// UI stand-in: a draw context under its R8 name: i size, e() the canvas (d() saves), a the
// transform; the draw scope records saves and rotations.
package X1;

public final class m_2 {
    public final B0.e_2 a;
    private final h0.d_2 scope;

    public m_2(h0.d_2 scope) {
        this.scope = scope;
        this.a = new B0.e_2(scope);
    }

    public long i() {
        return scope.d();
    }

    public m_2 e() {
        return this;
    }

    public void d() {
        scope.records.add("save");
    }

    /** canvas.restore */
    public void restore() {
        scope.records.add("restore");
    }
}

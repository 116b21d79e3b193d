// UI stand-in: a restart scope under its R8 name; d holds the lambda that composes the group again.
package I;

public final class A0 {
    public Object d;

    /** release */
    public void d() {
    }
}

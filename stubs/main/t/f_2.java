// UI stand-in: a spaced arrangement (spacedBy) under its R8 name.
package t;

public final class f_2 extends c_2 {
    f_2(float spacing) {
        super(spacing);
    }
}

// UI stand-in: the default scroll-into-view spec under its R8 name.
package q;

public final class c_2 {
    public static final c_2 c = new c_2();
}

// UI stand-in: the pivot scroll-into-view spec under its R8 name.
package q;

public final class f_2 {
    public static final f_2 b = new f_2();
}

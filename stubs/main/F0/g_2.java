// UI stand-in: ProgressBarRangeInfo under its R8 name; d is the indeterminate one.
package F0;

public final class g_2 {
    public static final g_2 d = new g_2();
}

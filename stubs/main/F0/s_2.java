// UI stand-in: the semantics properties under their R8 names.
package F0;

public final class s_2 {
    public static final v_2 a = new v_2("ContentDescription");
    public static final v_2 b = new v_2("StateDescription");
    public static final v_2 c = new v_2("ProgressBarRangeInfo");
    public static final v_2 j = new v_2("Disabled");

    private s_2() {
    }
}

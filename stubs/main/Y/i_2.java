// UI stand-in: the empty modifier (Modifier's companion) under its R8 name.
package Y;

public final class i_2 extends l_2 implements modifiers.EmptyModifier {
    public static final i_2 a = new i_2();

    private i_2() {
        super(null, null, null);
    }
}

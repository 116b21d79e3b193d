// UI stand-in: a dialog's content holder (modifier e, content g) under its R8 name (only library code merged into the app uses it).
package X1;

public final class i_2 {
    public Object e;
    public Object g;
}

// UI stand-in: LayoutDirection under its R8 name.
package T0;

public enum l_2 {
    Ltr,
    Rtl
}

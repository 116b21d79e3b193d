// Stand-in for library code under the invented name its merged callers use: a navigation bar's
// row (modifier, arrangement, content). Only app/render's library code uses it.
package app.render;

public final class ItemsRow {
    public Y.l_2 modifier = Y.i_2.a;
    public int itemsArrangement;
    public y2.e_2 content;
}

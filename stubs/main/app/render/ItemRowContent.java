// Stand-in for library code under the invented name its merged callers use: a row's content
// holder. Only app/render's library code uses it.
package app.render;

public final class ItemRowContent {
    public y2.f_2 content;
}

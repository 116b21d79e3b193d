// UI stand-in: the theme's type styles under an invented name.
package render;

public final class MaterialStyles {
    private MaterialStyles() {
    }

    public static Typography typography(I.L_2 composer) {
        return ((AppTheme) composer.j(D.L0_2.b)).typography;
    }
}

// UI stand-in: SingleChoiceSegmentedButtonRow under its R8 name.
package D;

public final class K1_2 {
    private K1_2() {
    }

    public static void c(Y.l_2 modifier, float space, kotlin.jvm.functions.Function3<Object, Object, Object, Object> content, I.L_2 composer, int changed) {
        runtime.UiComposer c = (runtime.UiComposer) composer;
        // modifier and space are ignored here, unlike Compose's row, which uses both.
        render.WidgetsKt.segmentedRow(c, () -> {
            content.invoke(render.RowScopeInstance.INSTANCE, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}

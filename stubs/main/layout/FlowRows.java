// UI stand-in: FlowRow under an invented name; its items are composed in order.
package layout;

public final class FlowRows {
    private FlowRows() {
    }

    /**
     * Ignores the modifier, arrangements and limits, unlike Compose's FlowRow.
     */
    public static void flowRow(Y.l_2 modifier, Spacing horizontal, Object vertical, Object itemAlignment, int maxItems, int maxLines,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> content, I.L_2 composer, int changed, int defaults) {
        ((runtime.UiComposer) composer).node("FlowRow", null, node -> {
            content.invoke(render.RowScopeInstance.INSTANCE, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}

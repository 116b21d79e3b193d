// Stand-in for library code under the invented name its merged callers use: the restart lambda
// of ContentWrapper.renderContent. Only app/render's library code uses it.
package app.render;

import kotlin.Unit;

public final class ContentRestartFunction implements y2.e_2 {
    public final S.e_2 content;
    public final int changed;
    public final int kind;

    public ContentRestartFunction(S.e_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        ContentWrapper.renderContent(content, (I.L_2) composer, I.t_2.z(this.changed | 1));
        return Unit.INSTANCE;
    }
}

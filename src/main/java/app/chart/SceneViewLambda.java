/*
 * Calls DragSceneComposable again with the captured target, modifier and description, the composer
 * it is given and the captured flags with the lowest bit set; a target that is not a Quaternion
 * throws on the cast.
 */
package app.chart;

import kotlin.Unit;

/** The app's restart lambdas merged by R8; kind 3 composes the 3-D view again. */
public final class SceneViewLambda implements y2.e_2 {
    public final Object target;
    public final Y.l_2 modifier;
    public final String description;
    public final int changed;
    public final int kind;

    public SceneViewLambda(Object target, Y.l_2 modifier, String description, int changed, int kind) {
        this.target = target;
        this.modifier = modifier;
        this.description = description;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        app.chart.SceneModel.DragSceneComposable((lormelix.imu.Quaternion) target, modifier, description, (I.L_2) composer, I.t_2.z(this.changed | 1));
        return Unit.INSTANCE;
    }
}

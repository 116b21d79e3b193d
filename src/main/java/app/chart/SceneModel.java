/*
 * Holds static scene data and the composable that shows it. The static initializer builds the box
 * list, the six faces of a box as corner-index quadruples with outward normals, and a normalized
 * light direction. DragSceneComposable remembers yaw and pitch animatables, a coroutine scope and
 * the shown target. It then chains a semantics description, a rotate-drag handler, a
 * DragPointerHandler and a SceneDrawer onto the modifier. `projectToColor` turns a camera
 * projection into a packed offset from an origin, and `drawAxisArrow` draws a line ending in a
 * filled triangular head.
 */
package app.chart;

import D.H0_2;
import D.L0_2;

import I.A0;
import I.L_2;
import I.g0_2;

import I0.C_2;
import I0.J_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import n.V_2;

public abstract class SceneModel {
    public static final List scene;
    public static final List faces;
    public static final Vector3 lightDirection;

    public static final void DragSceneComposable(lormelix.imu.Quaternion target, Y.l_2 modifier, String description, L_2 composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(description, "description");
        composer.X(-617052302);
        // Compose changed-flag convention: when the caller gives no flag for a parameter, it is
        // compared here, setting the higher bit of its pair if changed and the lower if not.
        // Target uses 4/2, modifier 32/16, and description 256/128.
        if ((changed & 6) == 0) {
            dirty = (composer.f(target) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(description) ? 256 : 128;
        }
        // 146 is the three "unchanged" bits (2|16|128) with bit 1 clear. Together with
        // `composer.A()` this lets the whole body be skipped.
        if ((dirty & 147) == 146 && composer.A()) {
            composer.R();
        } else {
            boolean effectKey = a.a_2.J(composer);
            g0_2 latestTarget = I.t_2.w(target, composer);
            composer.W(-996786557);
            Object cachedTarget = composer.L();
            I.g_2 empty = I.n_2.a;
            // `I.n_2.a` marks an unfilled remembered slot, so each `if` on it creates a value once
            // and stores it with `g0`.
            if (cachedTarget == empty) {
                cachedTarget = I.t_2.r(target);
                composer.g0(cachedTarget);
            }
            // `shownTarget` is seeded with the first target only. Later targets arrive through
            // `latestTarget` and are handed to the effect.
            g0_2 shownTarget = (g0_2) cachedTarget;
            composer.p(false);
            composer.W(-996784257);
            boolean effectChanged = composer.g(effectKey) | composer.f(latestTarget);
            Object effect = composer.L();
            // The effect is rebuilt when `effectKey` or `latestTarget` changes, and `I.t_2.d` is
            // keyed on `effectKey`.
            if (effectChanged || effect == empty) {
                effect = new TargetFollowEffect(effectKey, latestTarget, shownTarget, null);
                composer.g0(effect);
            }
            composer.p(false);
            I.t_2.d(composer, Boolean.valueOf(effectKey), (y2.e_2) effect);
            composer.W(-996773885);
            Object cachedYaw = composer.L();
            if (cachedYaw == empty) {
                // Yaw and pitch start from fixed values and are created only on the first
                // composition. Drag, tap and draw all share these same two instances.
                cachedYaw = n.d_2.a(-0.87964594f);
                composer.g0(cachedYaw);
            }
            n.c_2 yaw = (n.c_2) cachedYaw;
            composer.p(false);
            composer.W(-996772317);
            Object cachedPitch = composer.L();
            if (cachedPitch == empty) {
                cachedPitch = n.d_2.a(0.55f);
                composer.g0(cachedPitch);
            }
            n.c_2 pitch = (n.c_2) cachedPitch;
            composer.p(false);
            Object cachedScope = composer.L();
            if (cachedScope == empty) {
                cachedScope = I.t_2.k(composer);
                composer.g0(cachedScope);
            }
            J2.u_2 linkState = (J2.u_2) cachedScope;
            V_2 animationSpec = ((H0_2) composer.j(L0_2.b)).d.f();
            J_2 textMeasurer = C_2.f(composer);
            long lineColor = ((H0_2) composer.j(L0_2.b)).a.B_3;
            long labelColor = ((H0_2) composer.j(L0_2.b)).a.A;
            Y.l_2 sizedModifier = c0.g_2.b(modifier);
            composer.W(-996757948);
            // Uses the recomputed bits. For example, dirty 0b100000010 masked by 896 is 256,
            // meaning the description changed and the semantics lambda is rebuilt.
            boolean descriptionChanged = (dirty & 896) == 256;
            Object semantics = composer.L();
            if (descriptionChanged || semantics == empty) {
                semantics = new ContentDescriptionLambda(description, 1);
                composer.g0(semantics);
            }
            composer.p(false);
            Y.l_2 describedModifier = F0.m_2.a(sizedModifier, false, (y2.c_2) semantics);
            composer.W(-996755447);
            boolean dragChanged = composer.h(linkState) | composer.h(yaw) | composer.h(pitch);
            Object dragHandler = composer.L();
            if (dragChanged || dragHandler == empty) {
                dragHandler = new RotateDragHandler(linkState, yaw, pitch);
                composer.g0(dragHandler);
            }
            composer.p(false);
            // Modifier order is size, then semantics, then drag handler, then tap handler, so the
            // drawing receives the fully chained modifier.
            Y.l_2 dragModifier = s0.y_2.a(describedModifier, (PointerInputEventHandler) dragHandler);
            composer.W(-996743985);
            boolean tapChanged = composer.h(linkState) | composer.h(yaw) | composer.h(animationSpec) | composer.h(pitch);
            Object tapHandler = composer.L();
            if (tapChanged || tapHandler == empty) {
                // DragPointerHandler takes pitch in its first animatable slot and yaw in its
                // second.
                tapHandler = new DragPointerHandler(linkState, pitch, animationSpec, yaw);
                composer.g0(tapHandler);
            }
            composer.p(false);
            Y.l_2 tapModifier = s0.y_2.a(dragModifier, (PointerInputEventHandler) tapHandler);
            composer.W(-996734765);
            boolean drawChanged = composer.h(yaw) | composer.h(pitch) | composer.e(lineColor) | composer.f(textMeasurer) | composer.e(labelColor);
            Object draw = composer.L();
            if (drawChanged || draw == empty) {
                draw = new SceneDrawer(yaw, pitch, lineColor, textMeasurer, labelColor, shownTarget);
                composer.g0(draw);
            }
            composer.p(false);
            p.z_2.a(tapModifier, (y2.c_2) draw, composer, 0);
        }
        A0 restartScope = composer.r();
        if (restartScope != null) {
            // When a restart scope exists, it is given a lambda that re-invokes this function with
            // the same arguments and the original `changed` flags.
            restartScope.d = new SceneViewLambda(target, modifier, description, changed, 3);
        }
    }

    public static final long projectToColor(view.Camera camera, double scale, long origin, Vector3 point) {
        Triple projected = camera.project(point, scale);
        double x = ((Number) projected.getFirst()).doubleValue();
        double y = ((Number) projected.getSecond()).doubleValue();
        // Projected x is packed into the high 32 bits and y into the low 32, each as raw float
        // bits. The packed pair is then combined with `origin` by `e0.b_2.f`.
        return e0.b_2.f(origin, (((long) Float.floatToRawIntBits((float) x)) << 32) | (Float.floatToRawIntBits((float) y) & 4294967295L));
    }

    public static final void drawAxisArrow(h0.d_2 drawScope, long start, long end, long color) {
        h0.d_2.j0(drawScope, color, start, end, 4.0f, 1, null, 480);
        long delta = e0.b_2.e(end, start);
        // Unit direction; lengths below 1 are not scaled up
        float length = Math.max(e0.b_2.d(delta), 1.0f);
        long direction = e0.b_2.b(length, delta);
        // Swapping the components and negating the new x gives the perpendicular (-y, x) to the
        // direction, used to spread the arrow head sideways.
        float normalX = -Float.intBitsToFloat((int) (direction & 4294967295L));
        float normalY = Float.intBitsToFloat((int) (direction >> 32));
        long normal = (((long) Float.floatToRawIntBits(normalX)) << 32) | (Float.floatToRawIntBits(normalY) & 4294967295L);
        f0.j_2 path = f0.m_2.a();
        path.f(Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)));
        long back = e0.b_2.g(16.0f, direction);
        long tip = end;
        long leftWing = e0.b_2.g(7.0f, normal);
        long rightWing = e0.b_2.g(7.0f, normal);
        // The head's base lies 16 units back from the tip along the line. The two base corners sit
        // 7 units to either side, giving a triangle 16 long and 14 wide.
        long base = e0.b_2.e(tip, back);
        path.e(Float.intBitsToFloat((int) (e0.b_2.f(base, leftWing) >> 32)), Float.intBitsToFloat((int) (e0.b_2.f(base, leftWing) & 4294967295L)));
        path.e(Float.intBitsToFloat((int) (e0.b_2.e(base, rightWing) >> 32)), Float.intBitsToFloat((int) (e0.b_2.e(base, rightWing) & 4294967295L)));
        path.a.close();
        // The path starts at the tip, runs to both base corners and closes back to the tip before
        // it is filled.
        h0.d_2.n(drawScope, path, color, null, 60);
    }

    static {
        List builder = CollectionsKt.createListBuilder();
        // The board spans z from -0.04 to 0.04. The block above it is centered at 0.085 with half
        // depth 0.045, so it spans 0.04 to 0.13 and rests on the board's top face.
        builder.add(new Box(new Vector3(0.0d, 0.0d, 0.0d), new Vector3(0.8d, 1.05d, 0.04d), theme.Palette.boardColor, BoxPart.Board));
        builder.add(new Box(new Vector3(0.0d, 0.0d, 0.085d), new Vector3(0.2d, 0.2d, 0.045d), f0.z_2.c(4279571733L), BoxPart.Above));
        int i = 0;
        while (i < 8) {
            // Rows run 0.84, 0.60, 0.36 and so on down to -0.84 for i = 7, all at x = -0.66.
            double row = 0.84d - (i * 0.24d);
            builder.add(new Box(new Vector3(-0.66d, row, 0.0d), new Vector3(0.08d, 0.08d, 0.055d), f0.z_2.c(4291406154L), BoxPart.Through));
            Vector3 pinCenter = new Vector3(-0.66d, row, -0.29d);
            Vector3 pinHalfSize = new Vector3(0.035d, 0.035d, 0.25d);
            // Each through block spans z ±0.055, passing through the ±0.04 board. Each pin,
            // centered at -0.29 with half depth 0.25, spans -0.54 to -0.04 and ends at the board's
            // underside. The list totals 18 boxes.
            builder.add(new Box(pinCenter, pinHalfSize, f0.z_2.c(4292129356L), BoxPart.Below));
            i++;
        }
        scene = CollectionsKt.build(builder);
        // Within each face, all four indices share one bit: 4 for the x faces, 2 for y and 1 for
        // z. That bit is clear on the face whose normal points negative and set on the positive
        // one.
        faces = CollectionsKt.listOf(new Pair[]{new Pair(new int[]{0, 1, 3, 2}, new Vector3(-1.0d, 0.0d, 0.0d)), new Pair(new int[]{4, 6, 7, 5}, new Vector3(1.0d, 0.0d, 0.0d)), new Pair(new int[]{0, 4, 5, 1}, new Vector3(0.0d, -1.0d, 0.0d)), new Pair(new int[]{2, 3, 7, 6}, new Vector3(0.0d, 1.0d, 0.0d)), new Pair(new int[]{0, 2, 6, 4}, new Vector3(0.0d, 0.0d, -1.0d)), new Pair(new int[]{1, 5, 7, 3}, new Vector3(0.0d, 0.0d, 1.0d))});
        // (0.4, 0.3, 1.0) has length √1.25 ≈ 1.118, so the stored unit vector is about (0.358,
        // 0.268, 0.894).
        lightDirection = new Vector3(0.4d, 0.3d, 1.0d).normalized();
    }
}

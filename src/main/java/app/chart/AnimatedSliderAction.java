/*
 * Implements one callback type whose behaviour is fixed at construction by `branch`, with `j`
 * dispatching on it. Branch 0 launches a ResetViewAnimation coroutine when given a tap offset.
 * Branch 1 is a per-frame block that clamps an animatable and stops the animation once clamping
 * changes the value. Branch 2 steps a transition's child animations from frame time under a
 * duration scale. Branch 3 and the default branch are per-frame steps that feed value deltas to a
 * consumer and stop when too little is used. The four Object fields are shared slots, and each
 * constructor fills them in the layout its branch reads.
 */
package app.chart;

import I.f1_2;
import I.g0_2;
import I.q0_2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import n.E_2;
import n.H_2;

import q.W0_2;
import q.Y0_2;
import q.m0_2;
import q.r0_2;
import q.s0_2;

public final class AnimatedSliderAction implements y2.c_2 {
    public final int branch;
    public final Object owner;
    public final Object source;
    public final Object target;
    public final Object spec;

    /**
     * Branch 0 layout: owner is the coroutine scope, source and target are the two animatables,
     * and spec is the animation spec. `j` passes these to ResetViewAnimation in source, spec,
     * target order.
     */
    public AnimatedSliderAction(J2.u_2 scope, n.c_2 firstAngle, n.z_2 animationSpec, n.c_2 secondAngle) {
        this.branch = 0;
        this.owner = scope;
        this.source = firstAngle;
        this.spec = animationSpec;
        this.target = secondAngle;
    }

    /**
     * Branch 1 layout: source is the animatable being clamped, owner is the animation state,
     * target is an optional per-frame callback, and spec is the ref that reports an ended
     * animation.
     */
    public AnimatedSliderAction(n.c_2 animatable, n.m_2 animationState, y2.c_2 onFrame, Ref.BooleanRef endedRef) {
        this.branch = 1;
        this.source = animatable;
        this.owner = animationState;
        this.target = onFrame;
        this.spec = endedRef;
    }

    /**
     * The caller supplies the branch. For 3, source is a W0_2 consumer, target receives the
     * velocity and spec is a q.m_2. For any other value above 2, source is an r0_2, target is the
     * Y0_2 scope passed to it, and spec is a predicate. In both, owner holds the previous frame's
     * value.
     */
    public AnimatedSliderAction(Ref.FloatRef previousRef, Object first, Object second, Object third, int branch) {
        this.branch = branch;
        this.owner = previousRef;
        this.source = first;
        this.target = second;
        this.spec = third;
    }

    /**
     * Branch 2 layout: source is a state that may hold a paused play time, target is the
     * transition, spec caches the last duration scale, and owner is read for that scale.
     */
    public AnimatedSliderAction(g0_2 pausedTimeState, H_2 transition, Ref.FloatRef durationScaleRef, J2.u_2 scope) {
        this.branch = 2;
        this.source = pausedTimeState;
        this.target = transition;
        this.spec = durationScaleRef;
        this.owner = scope;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.branch) {
            case 0:
                e0.b_2 tapOffset = (e0.b_2) obj;
                ResetViewAnimation resetAnimation = new ResetViewAnimation((n.c_2) this.source, (n.z_2) this.spec, (n.c_2) this.target, null);
                // `launch` returns at once, so the reset animation runs on the scope after `j` has
                // returned. It uses default start and no extra context.
                BuildersKt.launch((J2.u_2) this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, resetAnimation);
                return Unit.INSTANCE;
            case 1:
                n.k_2 animationScope = (n.k_2) obj;
                n.c_2 animatable = (n.c_2) this.source;
                n.d_2.n(animationScope, animatable.c);
                q0_2 currentValue = animationScope.e;
                Object clamped = animatable.c(currentValue.getValue());
                // If animatable.c returns the current value, only the frame callback runs.
                // Otherwise that result is written to both states, the callback still sees it, and
                // the animation is stopped with endedRef.element set to true.
                if (Intrinsics.areEqual(clamped, currentValue.getValue())) {
                    y2.c_2 block = (y2.c_2) this.target;
                    if (block != null) {
                        block.j(animatable);
                    }
                } else {
                    animatable.c.e.setValue(clamped);
                    ((n.m_2) this.owner).e.setValue(clamped);
                    y2.c_2 updateBlock = (y2.c_2) this.target;
                    if (updateBlock != null) {
                        updateBlock.j(animatable);
                    }
                    // Clearing `i` and calling `d.b()` is the same stop sequence used in branch 3
                    // and the default branch.
                    animationScope.i.setValue(Boolean.FALSE);
                    animationScope.d.b();
                    ((Ref.BooleanRef) this.spec).element = true;
                }
                return Unit.INSTANCE;
            case 2:
                long frameTimeNanos = (Long) obj;
                f1_2 pausedTime = (f1_2) ((g0_2) this.source).getValue();
                // A non-null paused time overrides the frame clock, so play time comes from that
                // state instead of `frameTimeNanos`.
                long playTimeNanos = pausedTime != null ? ((Number) pausedTime.getValue()).longValue() : frameTimeNanos;
                H_2 transition = (H_2) this.target;
                long startTime = transition.c;
                J.e_2 animations = transition.a;
                Ref.FloatRef durationScale = (Ref.FloatRef) this.spec;
                J2.u_2 linkState = (J2.u_2) this.owner;
                // Long.MIN_VALUE marks a transition with no start yet. A change in the scale read
                // from `linkState` also restarts the clock, and each child is flagged through `i`
                // so it re-bases its own start on its next step.
                if (startTime == Long.MIN_VALUE || durationScale.element != n.d_2.j(linkState.m())) {
                    transition.c = frameTimeNanos;
                    Object[] resetItems = animations.d;
                    int resetCount = animations.f;
                    for (int resetIndex = 0; resetIndex < resetCount; resetIndex++) {
                        ((E_2) resetItems[resetIndex]).i = true;
                    }
                    durationScale.element = n.d_2.j(linkState.m());
                }
                float scale = durationScale.element;
                // A zero scale bypasses timing: each child jumps to `g.c` and keeps its reset
                // flag, and `transition.d` is not written.
                if (scale == 0.0f) {
                    Object[] snapItems = animations.d;
                    int snapCount = animations.f;
                    for (int snapIndex = 0; snapIndex < snapCount; snapIndex++) {
                        E_2 snapState = (E_2) snapItems[snapIndex];
                        Object value = snapState.g.c;
                        snapState.f.setValue(value);
                        snapState.i = true;
                    }
                } else {
                    // Example: a play time 2,000,000 ns after start with scale 2 gives 1,000,000.
                    // The long difference is divided as a float, so very large spans lose
                    // precision before the cast back to long.
                    long scaledPlayTime = (long) ((playTimeNanos - transition.c) / scale);
                    Object[] runItems = animations.d;
                    int runCount = animations.f;
                    boolean allFinished = true;
                    for (int runIndex = 0; runIndex < runCount; runIndex++) {
                        E_2 runState = (E_2) runItems[runIndex];
                        // A child whose `h` is already true is not stepped again.
                        if (!runState.h) {
                            runState.k.b.setValue(Boolean.FALSE);
                            // A flagged child takes the current scaled time as its own start, so
                            // its elapsed time begins at zero.
                            if (runState.i) {
                                runState.i = false;
                                runState.j = scaledPlayTime;
                            }
                            long elapsed = scaledPlayTime - runState.j;
                            Object animatedValue = runState.g.b(elapsed);
                            runState.f.setValue(animatedValue);
                            // `h` records whether `g` reports completion at this elapsed time.
                            runState.h = runState.g.f(elapsed);
                        }
                        if (!runState.h) {
                            allFinished = false;
                        }
                    }
                    // `d` stays true while at least one child is unfinished. With no children it
                    // becomes false.
                    transition.d.setValue(Boolean.valueOf(!allFinished));
                }
                return Unit.INSTANCE;
            case 3:
                n.k_2 scrollAnimation = (n.k_2) obj;
                // owner.element holds the value from the previous frame, so delta covers only this
                // frame. Example: 10 then 14.5 gives 4.5.
                float delta = ((Number) scrollAnimation.e.getValue()).floatValue() - ((Ref.FloatRef) this.owner).element;
                // `source` receives the frame's delta and returns the amount it consumed.
                float consumed = ((W0_2) this.source).a(delta);
                ((Ref.FloatRef) this.owner).element = ((Number) scrollAnimation.e.getValue()).floatValue();
                // The velocity for the frame's `f` is published through `target` on every frame,
                // including the one that stops.
                float velocity = ((Number) scrollAnimation.a.b.j(scrollAnimation.f)).floatValue();
                Ref.FloatRef velocityRef = (Ref.FloatRef) this.target;
                velocityRef.element = velocity;
                // More than half a unit left unconsumed stops the animation. For example, delta
                // 4.5 with 3.9 consumed leaves 0.6.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scrollAnimation.i.setValue(Boolean.FALSE);
                    scrollAnimation.d.b();
                }
                ((q.m_2) this.spec).getClass();
                return Unit.INSTANCE;
            default:
                n.k_2 decayAnimation = (n.k_2) obj;
                float newValue = ((Number) decayAnimation.e.getValue()).floatValue();
                Ref.FloatRef previousRef = (Ref.FloatRef) this.owner;
                float remaining = newValue - previousRef.element;
                // When `s0_2.a` accepts `remaining`, nothing is consumed and `previousRef` keeps
                // its value, so only the end test below runs.
                if (!s0_2.a(remaining)) {
                    Y0_2 scrollScope = (Y0_2) this.target;
                    float consumedNow = ((r0_2) this.source).e(scrollScope, remaining);
                    // If `s0_2.a` rejects the leftover after consumption, the animation stops and
                    // `j` returns before `previousRef` advances or the predicate runs.
                    if (!s0_2.a(remaining - consumedNow)) {
                        decayAnimation.i.setValue(Boolean.FALSE);
                        decayAnimation.d.b();
                        return Unit.INSTANCE;
                    }
                    // `previousRef` now equals `newValue`, so the next frame's `remaining` is
                    // measured from here.
                    previousRef.element += remaining;
                }
                Float previousValue = previousRef.element;
                // `spec` is a predicate over the accumulated value; true ends the animation.
                if (((Boolean) ((m0_2) this.spec).j(previousValue)).booleanValue()) {
                    decayAnimation.i.setValue(Boolean.FALSE);
                    decayAnimation.d.b();
                }
                return Unit.INSTANCE;
        }
    }
}

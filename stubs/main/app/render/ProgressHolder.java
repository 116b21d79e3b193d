// UI stand-in: a slider's state (its progress) under the name AnimatedContentLambda casts to.
package app.render;

import I.m0_2;

public final class ProgressHolder {
    public final m0_2 state;

    public ProgressHolder(m0_2 state) {
        this.state = state;
    }
}

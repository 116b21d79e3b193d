// UI stand-in: a slider's set-progress action under the name AnimatedContentLambda builds; no
// slider is driven through accessibility here, so it refuses.
package app.render;

import y2.c_2;

public final class ProgressFunction implements c_2 {
    public ProgressFunction(ProgressHolder holder, int kind) {
    }

    @Override
    public Object j(Object value) {
        return Boolean.FALSE;
    }
}

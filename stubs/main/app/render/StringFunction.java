// Stand-in for library code under the invented name its merged callers use: a semantics lambda
// that sets a pane title. Only app/render's library code uses it.
package app.render;

import kotlin.Unit;

public final class StringFunction implements y2.c_2 {
    public final String text;
    public final int kind;

    public StringFunction(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object j(Object receiver) {
        // Sets no title; the library's lambda does.
        return Unit.INSTANCE;
    }
}

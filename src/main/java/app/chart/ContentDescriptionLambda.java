/*
 * Called with its receiver, casts it and calls its b with the fixed key F0.s_2.a and the captured
 * text; a receiver of any other type throws a ClassCastException.
 */
package app.chart;

import kotlin.Unit;

/**
 * The app's small semantics lambdas, merged by R8 into one class picked by kind; kind 1 sets the
 * content description.
 */
public final class ContentDescriptionLambda implements y2.c_2 {
    public final String text;
    public final int kind;

    public ContentDescriptionLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object j(Object receiver) {
        ((F0.w_2) receiver).b(F0.s_2.a, text);
        return Unit.INSTANCE;
    }
}

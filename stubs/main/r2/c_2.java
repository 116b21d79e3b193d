// Stand-in for the stdlib's ContinuationImpl under its R8 name, whose invokeSuspend is p; the same
// thing as app.coroutines.ResumableContinuation.
package r2;

import app.coroutines.ResumableContinuation;
import kotlin.coroutines.Continuation;

public abstract class c_2 extends ResumableContinuation {
    protected c_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return p(result);
    }
}

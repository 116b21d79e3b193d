// Stand-in for the stdlib's ContinuationImpl (the state of a compiled suspend function) under the
// invented name ManagerContinuation extends.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ResumableContinuation extends ContinuationImpl {
    protected ResumableContinuation(Continuation<Object> completion) {
        super(completion);
    }
}

// Stand-in for the stdlib's SuspendLambda (the base of every suspend lambda) under the invented
// name the Bluetooth jobs extend; Kotlin code may not extend the internal class, Java may.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class CoroutineLambda extends SuspendLambda {
    protected CoroutineLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}

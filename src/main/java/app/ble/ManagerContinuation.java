/*
 * Holds sendCommand's saved locals (L$0, L$1 and the mutex L$2) and its resume label between
 * suspensions; invokeSuspend stores the resume result and re-enters sendCommand with this object.
 */
package app.ble;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Continuation state for BleLink.sendCommand.
public final class ManagerContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final BleLink manager;

    public ManagerContinuation(BleLink bleLink, Continuation continuation) {
        super(continuation);
        this.manager = bleLink;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the Kotlin state-machine convention the sign bit marks a resumption rather than a
        // fresh call, so the saved state is reused.
        this.label |= Integer.MIN_VALUE;
        return this.manager.sendCommand(null, this);
    }
}

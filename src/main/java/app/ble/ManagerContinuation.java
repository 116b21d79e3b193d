package app.ble;

import app.coroutines.ResumableContinuation;
import app.sync.CommandLock;

// Continuation state for BleLink.sendCommand.
public final class ManagerContinuation extends ResumableContinuation {
    public Object L$0;
    public Object L$1;
    public CommandLock L$2;
    public Object result;
    public int label;
    public final BleLink manager;

    public ManagerContinuation(BleLink bleLink, ResumableContinuation continuation) {
        super(continuation);
        this.manager = bleLink;
    }

    @Override // app.coroutines.ResumableContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. sendCommand then continues from label and the saved fields
        // rather than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.manager.sendCommand(null, this);
    }
}

/*
 * Coroutine body launched for each scan hit that merges one FoundDevice into BleLink's
 * foundDevices flow. It replaces any entry with the same address, appends the new record and
 * re-sorts the list with RssiComparator(1). The result is published by compare-and-set, so
 * concurrent hits do not lose each other's updates. invoke builds a fresh instance through create
 * and runs the body at once.
 */
package app.ble;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.flow.StateFlowImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.sorting.RssiComparator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AddFoundDeviceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scan hit to insert; its address is the key that replaces earlier entries.
     */
    public final FoundDevice $device;
    public final BleLink manager;

    public AddFoundDeviceJob(BleLink bleLink, FoundDevice foundDevice, Continuation continuation) {
        super(2, continuation);
        this.manager = bleLink;
        this.$device = foundDevice;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AddFoundDeviceJob addFoundDeviceJob = (AddFoundDeviceJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit voidResult = Unit.INSTANCE;
        addFoundDeviceJob.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new AddFoundDeviceJob(this.manager, this.$device, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        StateFlowImpl stateFlowImpl = this.manager.foundDevices;
        // Retry loop: if another coroutine changed the list between getValue and compareAndSet,
        // the whole filter, append and sort is redone on the newer list.
        while (true) {
            Object value = stateFlowImpl.getValue();
            // Drop any earlier entry with the same address before adding the new one.
            ArrayList<Object> others = new ArrayList<>();
            for (Object item : (List) value) {
                if (!Intrinsics.areEqual(((FoundDevice) item).address, this.$device.address)) {
                    others.add(item);
                }
            }
            // Example: list [A(-70), B(-60)] with a new A(-50) gives others [B(-60)], then
            // [B(-60), A(-50)] before sorting, so A keeps only its newest reading.
            Object next = CollectionsKt.sortedWith((List) CollectionsKt.plus(others, this.$device), new RssiComparator(1));
            if (stateFlowImpl.compareAndSet(value, next)) {
                return Unit.INSTANCE;
            }
        }
    }
}

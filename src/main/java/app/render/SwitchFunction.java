/*
 * Acts as one two-argument callback whose behaviour is picked by the kind given at construction;
 * captured holds the object that branch casts back and uses. Kinds 0 to 2 each gate on the change
 * bits and then emit one node through the same sequence of composer calls before running captured
 * content inside it. Kinds 6 and 7 record changed objects under the owner's lock and run any
 * follow-up only after leaving it. Kind 5 does all of its work under the lock. The other kinds
 * dispatch a value by type, fold keyed elements into a count, save a list, queue changes without
 * locking, launch a coroutine, or compute packed offsets.
 */
package app.render;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchFunction implements y2.e_2 {
    public final int kind;
    public final Object captured;

    /**
     * kind selects the branch in h, and any kind below 0 or above 14 falls to the last branch.
     * captured must match the type that branch casts to.
     */
    public SwitchFunction(int kind, Object obj) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        Object result = null;
        int index = 0;
        switch (this.kind) {
            case 0:
                {
                    I.L_2 composer = (I.L_2) p0;
                    int changed = (Integer) p1;
                    // O receives the low bit of changed and whether the two low bits differ from
                    // 2. When it returns false, the branch only calls R() and emits nothing. For
                    // example, changed 2 gives (0, false) and changed 3 gives (1, true).
                    if (composer.O(changed & 1, (3 & changed) != 2)) {
                        composer.j(z0.F_2.a);
                        // The resource id is fixed, and the string is looked up through the
                        // Resources that the composer provides, then captured by the
                        // StringFunction below.
                        String string = ((Resources) composer.j(z0.F_2.c)).getString(2131361919);
                        X1.i_2 holder = (X1.i_2) this.captured;
                        float defaultSize = Dimensions.defaultSize;
                        Y.l_2 padded = t.w0_2.g((Y.l_2) holder.e);
                        Y.i_2 center = Y.i_2.a;
                        boolean changedInstance = composer.f(string);
                        Object rememberedValue = composer.L();
                        // A new StringFunction is built and stored with g0 only when f reports the
                        // string changed or the remembered value is the I.n_2.a marker. Otherwise
                        // the stored instance is reused.
                        if (changedInstance || rememberedValue == I.n_2.a) {
                            rememberedValue = new StringFunction(string, 0);
                            composer.g0(rememberedValue);
                        }
                        Y.l_2 semantics = padded.c(F0.m_2.a(center, false, (y2.c_2) rememberedValue));
                        w0.M_2 measurePolicy = t.o_2.d(Y.a_2.d, true);
                        // The key hash, local map and materialized modifier are all taken before
                        // Z(), then written into the node by the setter calls after it.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        I.u0 localMap = composer.l();
                        Y.l_2 materialized = O1.H_2.I(composer, semantics);
                        y0.g_2.c.getClass();
                        y0.e_2 nodeFactory = y0.f_2.b;
                        composer.Z();
                        // S_3 decides between creating a node from nodeFactory with k and calling
                        // j0 instead. Either way, the same five setter calls follow in the same
                        // order.
                        if (composer.S_3) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        I.t_2.y(composer, measurePolicy, y0.f_2.f);
                        I.t_2.y(composer, localMap, y0.f_2.e);
                        I.t_2.y(composer, compositeKeyHash, y0.f_2.g);
                        I.t_2.u(composer, y0.f_2.h);
                        I.t_2.y(composer, materialized, y0.f_2.d);
                        ((S.e_2) holder.g).h(composer, 0);
                        // The content call just above sits between Z() and this p(true), with 0
                        // passed as its change bits.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    I.L_2 composer = (I.L_2) p0;
                    int changed = (Integer) p1;
                    if (composer.O(changed & 1, (3 & changed) != 2)) {
                        ItemsRow items = (ItemsRow) this.captured;
                        Y.l_2 semantics = F0.m_2.a(t.w0_2.a(t.j_2.B(items.modifier), Float.NaN, H.s_2.b), false, new y.b_2(0));
                        int arrangement = items.itemsArrangement;
                        ItemsMeasurePolicy measurePolicy;
                        // Arrangement values map inversely: 0 uses ItemsMeasurePolicy(1) and 1
                        // uses ItemsMeasurePolicy(0). Any other value throws before Z() is called,
                        // so no node is started.
                        if (arrangement == 0) {
                            measurePolicy = new ItemsMeasurePolicy(1);
                        } else {
                            if (arrangement != 1) {
                                throw new IllegalArgumentException("Invalid ItemsArrangement value.");
                            }
                            measurePolicy = new ItemsMeasurePolicy(0);
                        }
                        int compositeKeyHash = Long.hashCode(composer.T);
                        I.u0 localMap = composer.l();
                        Y.l_2 materialized = O1.H_2.I(composer, semantics);
                        y0.g_2.c.getClass();
                        y0.e_2 nodeFactory = y0.f_2.b;
                        composer.Z();
                        if (composer.S_3) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        I.t_2.y(composer, measurePolicy, y0.f_2.f);
                        I.t_2.y(composer, localMap, y0.f_2.e);
                        I.t_2.y(composer, compositeKeyHash, y0.f_2.g);
                        I.t_2.u(composer, y0.f_2.h);
                        I.t_2.y(composer, materialized, y0.f_2.d);
                        items.content.h(composer, 0);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    I.L_2 composer = (I.L_2) p0;
                    int changed = (Integer) p1;
                    if (composer.O(changed & 1, (3 & changed) != 2)) {
                        t.c_2 arrangement = t.h_2.b;
                        Y.c_2 alignment = Y.a_2.n;
                        ItemRowContent rowContent = (ItemRowContent) this.captured;
                        Y.i_2 modifier = Y.i_2.a;
                        // The row measure policy comes from the fixed arrangement and alignment,
                        // with 54 passed as its change bits.
                        t.s0_2 measurePolicy = t.r0_2.a(arrangement, alignment, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        I.u0 localMap = composer.l();
                        Y.l_2 materialized = O1.H_2.I(composer, modifier);
                        y0.g_2.c.getClass();
                        y0.e_2 nodeFactory = y0.f_2.b;
                        composer.Z();
                        if (composer.S_3) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        I.t_2.y(composer, measurePolicy, y0.f_2.f);
                        I.t_2.y(composer, localMap, y0.f_2.e);
                        I.t_2.y(composer, compositeKeyHash, y0.f_2.g);
                        I.t_2.u(composer, y0.f_2.h);
                        I.t_2.y(composer, materialized, y0.f_2.d);
                        t.u0 rowScope = t.u0.a_3;
                        // The content gets the shared t.u0.a_3 scope instance and change bits 6.
                        rowContent.content.f(rowScope, composer, 6);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((Integer) p0).getClass();
                    // p0 must be a non-null Integer, because getClass forces the unboxing check,
                    // and its value is not used. p1 is dispatched by type through separate ifs, so
                    // a value matching several types goes through each matching branch.
                    S.l_2 holder = (S.l_2) this.captured;
                    if (p1 instanceof I.j_2) {
                        I.j_2 node = (I.j_2) p1;
                        k.L_2 nodes = holder.h;
                        // holder.h is created on first use, so a holder that never receives an
                        // I.j_2 keeps it null.
                        if (nodes == null) {
                            k.L_2 emptySet = k.T_2.a;
                            nodes = new k.L_2();
                            holder.h = nodes;
                        }
                        nodes.j(node);
                        holder.f.b(node);
                    }
                    if (p1 instanceof I.M0_2) {
                        holder.e((I.M0_2) p1);
                    }
                    if (p1 instanceof I.A0) {
                        ((I.A0) p1).d();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    I.L_2 composer = (I.L_2) p0;
                    int changed = (Integer) p1;
                    if (composer.O(changed & 1, (3 & changed) != 2)) {
                        throw null;
                    }
                    composer.R();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Both scans and the final b() call on owner.d run while owner.a is held, so
                    // every callback they invoke also runs under that lock.
                    I.f0_2 owner = (I.f0_2) this.captured;
                    Set changes = (Set) p0;
                    W.f_2 snapshot = (W.f_2) p1;
                    synchronized (owner.a) {
                        k.K_2 map = owner.b;
                        // This SetFunction, of kind 4 and bound to changes and owner, receives
                        // each key of owner.b in turn.
                        SetFunction action = new SetFunction(changes, 4, owner);
                        TypeIntrinsics.beforeCheckcastToFunctionOfArity(action, 1);
                        // Visits every occupied slot of the hash table
                        Object[] keys = map.b;
                        long[] metadata = map.a;
                        // Each long in metadata covers eight slots, one byte per slot. The low
                        // byte of slot is the current one, it is used when below 128, and slot >>=
                        // 8 moves on. The array index is i * 8 + j.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int i = 0;
                            while (true) {
                                long slot = metadata[i];
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    // bitCount is 8 for every group but the last. When i equals
                                    // lastIndex, ~0 >>> 31 is 1, giving 7, and the loop stops
                                    // after that group. For a smaller i the difference is
                                    // negative, its complement non-negative, and the shift gives
                                    // 0.
                                    int bitCount = 8 - (~(i - lastIndex) >>> 31);
                                    for (int j = 0; j < bitCount; j++) {
                                        if ((slot & 0xffL) < 128L) {
                                            action.j(keys[(i << 3) + j]);
                                        }
                                        slot >>= 8;
                                    }
                                    if (bitCount != 8) {
                                        break;
                                    }
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // The same slot walk runs over owner.d, calling k with Unit on each
                        // element. owner.d.b() is called only after every element has been
                        // visited.
                        k.L_2 pending = owner.d;
                        Object[] elements = pending.b;
                        long[] metadata2 = pending.a;
                        int lastIndex2 = metadata2.length - 2;
                        if (lastIndex2 >= 0) {
                            int i = 0;
                            while (true) {
                                long slot = metadata2[i];
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    int bitCount = 8 - (~(i - lastIndex2) >>> 31);
                                    for (int j = 0; j < bitCount; j++) {
                                        if ((slot & 0xffL) < 128L) {
                                            ((L2.w_2) elements[(i << 3) + j]).k(Unit.INSTANCE);
                                        }
                                        slot >>= 8;
                                    }
                                    if (bitCount != 8) {
                                        break;
                                    }
                                }
                                if (i == lastIndex2) {
                                    break;
                                }
                                i++;
                            }
                        }
                        owner.d.b();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    I.J0_2 recomposer = (I.J0_2) this.captured;
                    Set changedSet = (Set) p0;
                    W.f_2 snapshot = (W.f_2) p1;
                    J2.f_2 continuation;
                    synchronized (recomposer.c) {
                        // Changes are recorded only when the value in recomposer.u compares at or
                        // above Idle. Otherwise continuation stays null and nothing is resumed.
                        if (((I.D0_2) recomposer.u.getValue()).compareTo(I.D0_2.Idle) >= 0) {
                            k.L_2 observationsSet = recomposer.h;
                            // A J.h_2 is walked through its backing table with the slot scan, and
                            // any other set through its iterator. Both paths skip a W.z_2 whose
                            // e(1) returns false and add every other object to recomposer.h.
                            if (changedSet instanceof J.h_2) {
                                k.L_2 backing = ((J.h_2) changedSet).d;
                                Object[] elements = backing.b;
                                long[] metadata = backing.a;
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int i = 0;
                                    while (true) {
                                        long slot = metadata[i];
                                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                            int bitCount = 8 - (~(i - lastIndex) >>> 31);
                                            for (int j = 0; j < bitCount; j++) {
                                                if ((slot & 0xffL) < 128L) {
                                                    Object changedObject = elements[(i << 3) + j];
                                                    if (!(changedObject instanceof W.z_2) || ((W.z_2) changedObject).e(1)) {
                                                        observationsSet.a(changedObject);
                                                    }
                                                }
                                                slot >>= 8;
                                            }
                                            if (bitCount != 8) {
                                                break;
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            } else {
                                for (Object changedObject : changedSet) {
                                    if (changedObject instanceof W.z_2 && !((W.z_2) changedObject).e(1)) {
                                        continue;
                                    }
                                    observationsSet.a(changedObject);
                                }
                            }
                            // y() is called under recomposer.c only after all additions to
                            // recomposer.h are done.
                            continuation = recomposer.y();
                        } else {
                            continuation = null;
                        }
                    }
                    // The continuation is resumed with Unit only after the synchronized block has
                    // been left, so recomposer.c is not held while it runs.
                    if (continuation != null) {
                        Unit unit = Unit.INSTANCE;
                        ((J2.g_2) continuation).o(unit);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    I.R0_2 owner = (I.R0_2) this.captured;
                    Set changedSet = (Set) p0;
                    W.f_2 snapshot = (W.f_2) p1;
                    L2.w_2 work;
                    synchronized (owner.a) {
                        k.L_2 observed = owner.d;
                        search: {
                            // Without owner.d, the decision goes to m2.m_2.c0 with the changed set
                            // and owner.b. With owner.d, the scan below stops at the first element
                            // that changedSet contains.
                            if (observed == null) {
                                if (m2.m_2.c0((Iterable) changedSet, owner.b)) {
                                    work = owner.f;
                                } else {
                                    work = null;
                                }
                            } else {
                                Object[] elements = observed.b;
                                long[] metadata = observed.a;
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int i = 0;
                                    while (true) {
                                        long slot = metadata[i];
                                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                            int bitCount = 8 - (~(i - lastIndex) >>> 31);
                                            for (int j = 0; j < bitCount; j++) {
                                                if ((slot & 0xffL) < 128L && changedSet.contains(elements[(i << 3) + j])) {
                                                    work = owner.f;
                                                    // The labelled break leaves both loops at the first
                                                    // match, which skips the work = null that follows
                                                    // the scan.
                                                    break search;
                                                }
                                                slot >>= 8;
                                            }
                                            if (bitCount != 8) {
                                                break;
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break;
                                        }
                                        i++;
                                    }
                                    work = null;
                                } else {
                                    work = null;
                                }
                            }
                        }
                    }
                    // owner.f runs outside owner.a, and at most once per call however many
                    // elements matched.
                    if (work != null) {
                        work.k(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // p1 is only type-checked as Unit; p0 alone is forwarded to captured.j.
                    Unit unit = (Unit) p1;
                    ((y0.c_2) this.captured).j(p0);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Counts matching elements. Each element is compared with the element found
                    // for the same key through captured.h.r, and a mismatch returns
                    // Integer.MIN_VALUE instead of a count.
                    int acc = (Integer) p0;
                    p2.g_2 element = (p2.g_2) p1;
                    p2.h_2 key = element.getKey();
                    p2.g_2 collectElement = ((N2.y_2) this.captured).h.r(key);
                    int next;
                    // For the J2.r_2.e key, identity is not required, but the emitting job must
                    // descend from collectJob through O2.r_2 parents; any other ancestry throws
                    // IllegalStateException.
                    if (key == J2.r_2.e) {
                        J2.Z_2 collectJob = (J2.Z_2) collectElement;
                        J2.Z_2 emissionParent = (J2.Z_2) element;
                        // Walks up through scope coroutines to the job that emitted
                        while (emissionParent != null) {
                            // The walk stops at collectJob or at the first job that is not an
                            // O2.r_2. If a parent handle is missing, result stays null, which
                            // passes only when collectJob is null too.
                            if (emissionParent == collectJob || !(emissionParent instanceof O2.r_2)) {
                                result = emissionParent;
                                break;
                            }
                            O2.r_2 scopeCoroutine = (O2.r_2) emissionParent;
                            J2.j_2 parentHandle = (J2.j_2) J2.h0_2.e.get(scopeCoroutine);
                            if (parentHandle != null) {
                                emissionParent = parentHandle.getParent();
                                continue;
                            }
                            emissionParent = null;
                        }
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A null collectJob leaves acc unchanged; otherwise acc grows by one, as 2
                        // becomes 3.
                        next = collectJob != null ? acc + 1 : acc;
                    } else {
                        // For other keys, acc 2 becomes 3 when the elements are the same instance,
                        // and Integer.MIN_VALUE when they differ.
                        next = element != collectElement ? Integer.MIN_VALUE : acc + 1;
                    }
                    return next;
                }
            case 10:
                {
                    V.b_2 saverScope = (V.b_2) p0;
                    // The list comes from captured.h called with the same scope and value.
                    List list = (List) ((I0.x_2) this.captured).h(saverScope, p1);
                    int size = list.size();
                    for (; index < size; index++) {
                        Object item = list.get(index);
                        // Null items are skipped. Every other item must pass registry.c, and when
                        // saverScope.e is null no item is checked at all. The message names the
                        // first failing index, such as item at index 3.
                        if (item != null) {
                            V.f_2 registry = saverScope.e;
                            if (registry != null && !registry.c(item)) {
                                String message = "item at index " + index + " can't be saved: " + item;
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                    // An empty list saves as null, since result is never assigned in this branch.
                    // A non-empty one is copied into a new ArrayList.
                    return !list.isEmpty() ? new ArrayList<>(list) : result;
                }
            case 11:
                {
                    Set changes = (Set) p0;
                    W.f_2 snapshot = (W.f_2) p1;
                    // Merges changes into observer.b without locking. A null value becomes the set
                    // itself, a Set becomes a two-element list of both sets, and a List gets the
                    // new set's elements appended one by one. Any other value goes to I.o_2.b and
                    // then throws.
                    while (true) {
                        W.v_2 observer = (W.v_2) this.captured;
                        AtomicReference pendingChanges = observer.b;
                        Object oldState = pendingChanges.get();
                        Collection newState;
                        if (oldState == null) {
                            newState = (Collection) changes;
                        } else if (oldState instanceof Set) {
                            newState = CollectionsKt.listOf(new Set[]{(Set) oldState, changes});
                        } else {
                            if (!(oldState instanceof List)) {
                                I.o_2.b("Unexpected notification");
                                throw new NoWhenBranchMatchedException();
                            }
                            newState = CollectionsKt.plus((Collection) oldState, CollectionsKt.toList(changes));
                        }
                        // compareAndSet is retried while observer.b still holds oldState. Once
                        // another thread replaces it, the outer loop rebuilds newState from the
                        // new value, so no earlier batch is dropped.
                        do {
                            if (pendingChanges.compareAndSet(oldState, newState)) {
                                // Only after a successful swap, and only when observer.a() returns
                                // true, is a B.j_2 of kind 15 bound to the observer handed to
                                // observer.a.j.
                                if (observer.a()) {
                                    B.j_2 work = new B.j_2(15, observer);
                                    observer.a.j(work);
                                }
                                return Unit.INSTANCE;
                            }
                        } while (pendingChanges.get() == oldState);
                    }
                }
            case 12:
                {
                    float first = (Float) p0;
                    float second = (Float) p1;
                    q.U0_2 state = (q.U0_2) this.captured;
                    // The coroutine is launched in the scope from state.u0() with default start
                    // and both floats. TRUE is returned at once, without waiting for it.
                    BuildersKt.launch(state.u0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new q.S0_2(state, first, second, null));
                    return Boolean.TRUE;
                }
            case 13:
                {
                    T0.k_2 size = (T0.k_2) p0;
                    T0.l_2 direction = (T0.l_2) p1;
                    // The width is the high 32 bits of size.a. captured.a(0, width, direction)
                    // fills the high half and 0 the low half, so a result of 40 packs as 40L <<
                    // 32.
                    int width = (int) (size.a >> 32);
                    long packed = (long) ((Y.b_2) this.captured).a(0, width, direction) << 32 | 0xffffffffL & 0;
                    return new T0.i_2(packed);
                }
            case 14:
                {
                    T0.k_2 size = (T0.k_2) p0;
                    T0.l_2 direction = (T0.l_2) p1;
                    // The height is the low 32 bits of size.a. captured.a(0, height) fills the low
                    // half, masked to 32 bits so a negative result cannot spill into the high
                    // half, which stays 0.
                    int height = (int) (size.a & 0xffffffffL);
                    long packed = (long) 0 << 32 | 0xffffffffL & ((Y.c_2) this.captured).a(0, height);
                    return new T0.i_2(packed);
                }
            default:
                {
                    T0.k_2 size = (T0.k_2) p0;
                    T0.l_2 direction = (T0.l_2) p1;
                    // Any other kind passes the whole packed size and direction to captured.a,
                    // with 0L first, and wraps the returned long unchanged.
                    long packedSize = size.a;
                    long position = ((Y.d_2) this.captured).a(0L, packedSize, direction);
                    return new T0.i_2(position);
                }
        }
    }
}

// Stand-in for androidx.lifecycle's LifecycleRegistry (in an AAR): the lifecycle of an owner
// that reports its own events; an observer added later is brought up to the current state.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        // Other observer kinds fail the cast; the library adapts them.
        for (State reached = State.INITIALIZED; reached.compareTo(state) < 0; ) {
            Event event = Event.Companion.upFrom(reached);
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            reached = event.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        // No main-thread check; a repeated state still notifies, unlike the library.
        state = event.getTargetState();
        for (LifecycleObserver observer : observers) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}

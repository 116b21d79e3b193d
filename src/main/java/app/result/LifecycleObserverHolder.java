/*
 * Keeps a lifecycle together with the observers added to it, so ON_DESTROY handling can remove
 * each observer before dropping the holder.
 */
package app.result;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleObserverHolder {
    public final Lifecycle lifecycle;
    public final ArrayList observers = new ArrayList();

    public LifecycleObserverHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}

// Stand-in for androidx.activity's result registry (AAR-only) under the invented name the
// first commit's app/result classes use: it hands out launchers, keeps request codes per key,
// and delivers each result to the callback registered for its key, or keeps it until the
// callback is there.
package activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.result.ActivityResult;
import app.result.ActivityResultCallback;
import app.result.ActivityResultObserver;
import app.result.LauncherCallback;
import app.result.LifecycleObserverHolder;
import app.result.RequestCodeGenerator;
import contracts.ResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ResultRegistry {
    public final Map<Integer, String> requestCodeToKey = new LinkedHashMap<>();
    public final Map<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final LinkedHashMap<String, LifecycleObserverHolder> keyToLifecycleHolders = new LinkedHashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();
    public final Map<String, LauncherCallback> keyToCallback = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    public final Bundle pendingResults = new Bundle();

    /** Starts the request; its answer comes back through dispatchResult with the request code. */
    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    /** A launcher for [key]; the callback is live while the owner is started. */
    public final Launcher register(String key, LifecycleOwner owner, ResultContract contract, ActivityResultCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("register " + key + " before the owner is started");
        }
        if (!keyToRequestCode.containsKey(key)) {
            int requestCode;
            do {
                requestCode = (Integer) RequestCodeGenerator.INSTANCE.invoke();
            } while (requestCodeToKey.containsKey(requestCode));
            requestCodeToKey.put(requestCode, key);
            keyToRequestCode.put(key, requestCode);
        }
        LifecycleObserverHolder holder = keyToLifecycleHolders.get(key);
        if (holder == null) {
            holder = new LifecycleObserverHolder(lifecycle);
        }
        ActivityResultObserver observer = new ActivityResultObserver(this, key, callback, contract);
        holder.lifecycle.addObserver(observer);
        holder.observers.add(observer);
        keyToLifecycleHolders.put(key, holder);
        return new Launcher(key, contract);
    }

    /** Delivers a result; false when the request code is not one of this registry's. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        LauncherCallback target = keyToCallback.get(key);
        // The key leaves launchedKeys before the callback runs; androidx removes it only after the
        // callback returns.
        if (target != null && launchedKeys.remove(key)) {
            target.callback.onActivityResult(target.contract.parseResult(data, resultCode));
        } else {
            // A result kept for later also clears the launched key here, which androidx leaves
            // set.
            launchedKeys.remove(key);
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, new ActivityResult(data, resultCode));
        }
        return true;
    }

    public final class Launcher {
        private final String key;
        private final ResultContract contract;

        Launcher(String key, ResultContract contract) {
            this.key = key;
            this.contract = contract;
        }

        public void launch(Object input) {
            int requestCode = keyToRequestCode.get(key);
            launchedKeys.add(key);
            try {
                onLaunch(requestCode, contract, input);
            } catch (RuntimeException e) {
                launchedKeys.remove(key);
                throw e;
            }
        }
    }
}

/*
 * Ties one registered result key to a lifecycle by mutating the registry's shared maps directly.
 * On ON_START it puts a LauncherCallback for the key into the callback map and delivers any queued
 * result: first an already parsed one, then a raw ActivityResult from the bundle, which it runs
 * through the contract. On ON_STOP it removes the callback entry. On ON_DESTROY it releases the
 * key's request code unless the key is in launchedKeys, logs and drops both kinds of queued
 * result, and detaches every observer recorded for the key.
 */
package app.result;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import activity.ResultRegistry;
import compat.BundleApi34;
import contracts.ResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;

    public final String key;
    public final ActivityResultCallback callback;
    public final ResultContract contract;

    public ActivityResultObserver(ResultRegistry registry, String key, ActivityResultCallback callback,
            ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ResultRegistry registry = this.registry;
        String key = this.key;
        ActivityResultCallback callback = this.callback;
        ResultContract contract = this.contract;
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        Map callbacks = registry.keyToCallback;
        LinkedHashMap parsedResults = registry.parsedPendingResults;
        Bundle pendingResults = registry.pendingResults;
        if (startEvent == event) {
            // The callback is put in the map before queued results are drained, so it is
            // registered by the time any callback runs.
            callbacks.put(key, new LauncherCallback(contract, callback));
            // Both branches can fire in one ON_START: a parsed result is delivered first, then a
            // stored raw result.
            if (parsedResults.containsKey(key)) {
                Object parsed = parsedResults.get(key);
                // Removed before the callback runs, so the result is handed over only once.
                parsedResults.remove(key);
                callback.onActivityResult(parsed);
            }
            Object stored;
            // From API 34 a typed getter reads the entry; on older versions the untyped Parcelable
            // is kept only if it is an ActivityResult, and anything else counts as absent.
            if (Build.VERSION.SDK_INT >= 34) {
                stored = BundleApi34.getActivityResult(pendingResults, key);
            } else {
                Parcelable parcelable = pendingResults.getParcelable(key);
                stored = ActivityResult.class.isInstance(parcelable) ? parcelable : null;
            }
            ActivityResult activityResult = (ActivityResult) stored;
            if (activityResult != null) {
                // Cleared before parsing and delivery, so the stored result is not delivered again
                // on a later ON_START.
                pendingResults.remove(key);
                callback.onActivityResult(contract.parseResult(activityResult.data, activityResult.resultCode));
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            callbacks.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            // While the key is in launchedKeys, both request-code mappings are kept; otherwise the
            // key-to-code entry and its reverse entry are both removed.
            if (!registry.launchedKeys.contains(key)) {
                Integer requestCode = (Integer) registry.keyToRequestCode.remove(key);
                if (requestCode != null) {
                    registry.requestCodeToKey.remove(requestCode);
                }
            }
            callbacks.remove(key);
            if (parsedResults.containsKey(key)) {
                Log.w("ActivityResultRegistry",
                        "Dropping pending result for request " + key + ": " + parsedResults.get(key));
                parsedResults.remove(key);
            }
            if (pendingResults.containsKey(key)) {
                Object stored;
                if (Build.VERSION.SDK_INT >= 34) {
                    stored = BundleApi34.getActivityResult(pendingResults, key);
                } else {
                    Parcelable parcelable = pendingResults.getParcelable(key);
                    stored = ActivityResult.class.isInstance(parcelable) ? parcelable : null;
                }
                Log.w("ActivityResultRegistry",
                        "Dropping pending result for request " + key + ": " + (ActivityResult) stored);
                pendingResults.remove(key);
            }
            LinkedHashMap holders = registry.keyToLifecycleHolders;
            LifecycleObserverHolder holder = (LifecycleObserverHolder) holders.get(key);
            if (holder != null) {
                ArrayList observers = holder.observers;
                // Each observer is removed from the stored lifecycle, then the list is cleared and
                // the holder dropped, so no lifecycle registration for this key remains.
                for (LifecycleEventObserver observer : (ArrayList<LifecycleEventObserver>) observers) {
                    holder.lifecycle.removeObserver(observer);
                }
                observers.clear();
                holders.remove(key);
            }
        }
    }
}

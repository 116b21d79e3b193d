/*
 * Pairs a result contract with the callback it feeds; the observer stores one of these per key in
 * the registry's callback map on ON_START.
 */
package app.result;

import contracts.ResultContract;

public final class LauncherCallback {
    public final ActivityResultCallback callback;
    public final ResultContract contract;

    public LauncherCallback(ResultContract contract, ActivityResultCallback callback) {
        this.callback = callback;
        this.contract = contract;
    }
}

// Stand-in for androidx.core's Bundle helper (AAR-only): the typed getParcelable of API 33+.
package compat;

import android.os.Bundle;

import app.result.ActivityResult;

public final class BundleApi34 {
    private BundleApi34() {
    }

    public static ActivityResult getActivityResult(Bundle bundle, String key) {
        return bundle.getParcelable(key, ActivityResult.class);
    }
}

// Stand-in for androidx.activity's permission request contract (AAR-only): asks for one
// permission (a String) or several (a String[]); the answer is a map of permission to granted.
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestPermissions extends ResultContract {
    public static final String ACTION = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    @Override
    public Intent createIntent(Context context, Object input) {
        String[] permissions = input instanceof String ? new String[]{(String) input} : (String[]) input;
        return new Intent(ACTION).putExtra(EXTRA_PERMISSIONS, permissions);
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        // A single String still yields a map; androidx's single-permission contract answers with a
        // Boolean.
        Map<String, Boolean> granted = new LinkedHashMap<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return granted;
        }
        String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] results = intent.getIntArrayExtra(EXTRA_GRANT_RESULTS);
        for (int i = 0; permissions != null && results != null && i < Math.min(permissions.length, results.length); i++) {
            granted.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }
}

/*
 * Helps tests answer a permission request that was started as an activity for result with the
 * platform's hidden action. The helper takes the request off the queue, grants the permissions
 * when allowed, and returns one result per requested name.
 */
package testing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf

private const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

/** The action of the platform's permission request (a hidden PackageManager constant). */
const val PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS"

/**
 * Answers the activity's pending permission request as the platform's dialog does, for a user who
 * allows (or refuses) it; false when no request waits.
 */
fun Activity.answerPermissionRequest(allow: Boolean): Boolean {
    // The request is only peeked at here, so a pending start that is not a permission request
    // stays queued.
    val asked = shadowOf(this).peekNextStartedActivityForResult() ?: return false
    if (asked.intent.action != PERMISSION_REQUEST) return false
    // The request is now taken off the queue, so a second call finds no request.
    shadowOf(this).nextStartedActivityForResult
    val names = asked.intent.getStringArrayExtra(NAMES)!!
    // Only an allow grants the permissions in the shadow application; a refusal leaves the grants
    // as they were.
    if (allow) shadowOf(application).grantPermissions(*names)
    val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    val answer = Intent().putExtra(NAMES, names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result })
    shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK, answer)
    return true
}

package app.common

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp
import runtime.UiComposer

/**
 * The app's string and setting helpers. The screens call it under several names (P1.w_2,
 * ui.StringResources), which are this class.
 */
open class StringResources {
    companion object {
        /** Stores whether the app looks for updates (and tells of them), and starts or stops the check. */
        @JvmStatic
        suspend fun saveNotificationSetting(context: Context, enabled: Boolean) {
            val app = context.applicationContext as LormelixApp
            app.dataStore.edit(SettingsEdits.enabled(enabled))
            app.updateWorker.schedule(enabled)
        }

        /** The string resource [id]. */
        @JvmStatic
        fun string(id: Int, c: I.L_2): String = (c as UiComposer).context.getString(id)

        /** The string resource [id] formatted with [args]. */
        @JvmStatic
        fun format(id: Int, args: Array<Any?>, c: I.L_2): String = (c as UiComposer).context.getString(id, *args)

        @JvmStatic
        fun U(id: Int, c: I.L_2): String = string(id, c)

        @JvmStatic
        fun V(id: Int, args: Array<Any?>, c: I.L_2): String = format(id, args, c)
    }
}

package app.common

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.chart.GaugeDialPainter
import app.chart.TextBlockLambda
import render.AppTheme
import render.canvas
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

        /**
         * The wheelie gauge: a scooter on its base line tilted by [wheel] degrees about its rear
         * wheel, and the limit's guide and arc at [limit] degrees.
         */
        @JvmStatic
        fun textBlock(wheel: Double, limit: Int, modifier: Modifier, description: String, c: I.L_2, changed: Int) {
            c.X(-1431366212)
            val theme = c.j(D.L0_2.b) as AppTheme
            val limitAngle = I.f1_2 { limit.toFloat() }
            val tilt = I.f1_2 { wheel.toFloat() }
            val painter = GaugeDialPainter(theme.colors.outline, theme.colors.error, limitAngle, tilt, theme.colors.onBackground, theme.colors.primary)
            (c as UiComposer).canvas(F0.m_2.a(modifier as Y.l_2, false, D.f0_2(description, 1)), painter)
            c.r().d = TextBlockLambda(wheel, limit, modifier, description, changed)
        }

        @JvmStatic
        fun h(wheel: Double, limit: Int, modifier: Y.l_2, description: String, c: I.L_2, changed: Int) =
            textBlock(wheel, limit, modifier, description, c, changed)

        /** The gauge's figure point ([x], [y]) at [scale]; the rear wheel's ground point (80, 150) is [pivot]. */
        @JvmStatic
        fun offsetAt(pivot: Long, scale: Float, x: Float, y: Float): Long =
            Offset.pack(Offset.x(pivot) + (x - 80f) * scale, Offset.y(pivot) + (y - 150f) * scale)

        @JvmStatic
        fun U(id: Int, c: I.L_2): String = string(id, c)

        @JvmStatic
        fun V(id: Int, args: Array<Any?>, c: I.L_2): String = format(id, args, c)
    }
}

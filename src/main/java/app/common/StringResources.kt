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
import app.chart.TitledContentLambda
import app.chart.TrajectoryPlotPainter
import app.chart.VectorPlotPainter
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

        /** [size] in sp, packed as the toolkit packs text units. */
        @JvmStatic
        fun sp(size: Int): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(size.toFloat()).toLong() and 0xFFFFFFFFL)

        /** The g-force trail: the last samples' dynamic (x, y) in g on a polar grid. */
        @JvmStatic
        fun b(trail: List<*>, modifier: Y.l_2, description: String, c: I.L_2, changed: Int) {
            val theme = c.j(D.L0_2.b) as AppTheme
            val painter = VectorPlotPainter(trail, theme.colors.outlineVariant, I0.C_2.f(c), theme.colors.onSurfaceVariant, theme.colors.primary)
            (c as UiComposer).canvas(F0.m_2.a(modifier, false, D.f0_2(description, 1)), painter)
        }

        /** The history chart: the wheel angle in [primary] and the roll in [accent] over the 10 s before [now]. */
        @JvmStatic
        fun titledContent(history: List<*>, now: Long, modifier: Modifier, primary: Long, accent: Long, description: String, c: I.L_2, changed: Int) {
            c.X(-1205866270)
            val theme = c.j(D.L0_2.b) as AppTheme
            val painter = TrajectoryPlotPainter(history, theme.colors.outlineVariant, I0.C_2.f(c), theme.colors.onSurfaceVariant, primary, accent, now)
            (c as UiComposer).canvas(F0.m_2.a(modifier as Y.l_2, false, D.f0_2(description, 1)), painter)
            c.r().d = TitledContentLambda(history, now, modifier, primary, accent, description, changed)
        }

        @JvmStatic
        fun c(history: List<*>, now: Long, modifier: Y.l_2, primary: Long, accent: Long, description: String, c: I.L_2, changed: Int) =
            titledContent(history, now, modifier, primary, accent, description, c, changed)

        @JvmStatic
        fun U(id: Int, c: I.L_2): String = string(id, c)

        @JvmStatic
        fun V(id: Int, args: Array<Any?>, c: I.L_2): String = format(id, args, c)
    }
}

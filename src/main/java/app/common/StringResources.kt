/*
 * Static helpers that the Compose code reaches from Java: reading strings through the composer's
 * context, saving the update setting, and drawing the gauge, trail, history, setting rows, update
 * rows and the Settings page. Each drawing helper takes its theme colours from the composer and
 * hands a painter to a described canvas. Several also leave a lambda holding their arguments, so
 * they can be drawn again.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.about.ComposableWrapper
import app.about.DetailsSection
import app.about.FlagSetter
import app.about.LicenseLambdas
import app.about.LinkOpener
import app.about.PlanScreenContent
import app.about.SectionHost
import app.chart.ButtonVariant
import app.prefs.AboutInfo
import app.update.Available
import app.update.Downloaded
import app.update.Downloading
import app.update.Failed
import app.update.FailureReason
import app.update.PermissionRequired
import app.update.UpdateState
import io.celox.zt3wheelie.R
import render.ThemeLocals
import render.button
import render.dialog
import render.lazyColumn
import render.progress
import render.text
import render.toggleSwitch
import androidx.datastore.preferences.core.edit
import app.result.SettingsEdits
import app.result.dataStore
import io.celox.zt3wheelie.LormelixApp
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.chart.ContentDescriptionLambda
import app.chart.GaugeDialPainter
import app.chart.WheelieGaugeLambda
import app.chart.TitledContentLambda
import app.chart.TrajectoryPlotPainter
import app.chart.VectorPlotPainter
import render.AppTheme
import render.canvas
import runtime.UiComposer

/** The app's string and setting helpers. */
class StringResources {
    companion object {
        /** Stores whether the app looks for updates (and tells of them), and starts or stops the check. */
        @JvmStatic
        suspend fun saveNotificationSetting(context: Context, enabled: Boolean) {
            // Works with any context of the app, since it goes through applicationContext; an
            // application that is not a LormelixApp throws on the cast.
            val app = context.applicationContext as LormelixApp
            app.dataStore.edit(SettingsEdits.enabled(enabled))
            // Runs only after the edit has been written, so the check is started or stopped to
            // match the stored value.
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
        fun wheelieGauge(wheel: Double, limit: Int, modifier: Modifier, description: String, c: I.L_2, changed: Int) {
            c.X(-1431366212)
            val theme = c.j(D.L0_2.b) as AppTheme
            // Both numbers reach the painter as Float: a limit of 30 becomes 30f and a wheel of
            // 12.7 becomes 12.7f.
            val limitAngle = I.f1_2 { limit.toFloat() }
            val tilt = I.f1_2 { wheel.toFloat() }
            val painter = GaugeDialPainter(theme.colors.outline, theme.colors.error, limitAngle, tilt, theme.colors.onBackground, theme.colors.primary)
            describedCanvas(c, modifier as Y.l_2, description, painter)
            // WheelieGaugeLambda holds the same five arguments and calls this method again with
            // the composer it is given.
            c.r().d = WheelieGaugeLambda(wheel, limit, modifier, description, changed)
        }

        /** The gauge's figure point ([x], [y]) at [scale]; the rear wheel's ground point (80, 150) is [pivot]. */
        @JvmStatic
        fun offsetAt(pivot: Long, scale: Float, x: Float, y: Float): Long =
            Offset.pack(Offset.x(pivot) + (x - 80f) * scale, Offset.y(pivot) + (y - 150f) * scale)

        /** A canvas that [painter] draws, described as [description]. */
        private fun describedCanvas(c: I.L_2, modifier: Y.l_2, description: String, painter: Function1<Any?, Any?>) =
            (c as UiComposer).canvas(F0.m_2.a(modifier, false, ContentDescriptionLambda(description, 1)), painter)

        /** [size] in sp, packed as the toolkit packs text units. */
        @JvmStatic
        fun sp(size: Int): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(size.toFloat()).toLong() and 0xFFFFFFFFL)

        /** The g-force trail: the last samples' dynamic (x, y) in g on a polar grid. */
        @JvmStatic
        fun gForceTrail(trail: List<*>, modifier: Y.l_2, description: String, c: I.L_2, changed: Int) {
            val theme = c.j(D.L0_2.b) as AppTheme
            val painter = VectorPlotPainter(trail, theme.colors.outlineVariant, I0.C_2.f(c), theme.colors.onSurfaceVariant, theme.colors.primary)
            describedCanvas(c, modifier, description, painter)
        }

        /** The history chart: the wheel angle in [primary] and the roll in [accent] over the 10 s before [now]. */
        @JvmStatic
        fun historyChart(history: List<*>, now: Long, modifier: Modifier, primary: Long, accent: Long, description: String, c: I.L_2, changed: Int) {
            c.X(-1205866270)
            val theme = c.j(D.L0_2.b) as AppTheme
            // Unlike the gauge's colours, primary and accent come from the caller rather than the
            // theme; now goes to the painter unchanged.
            val painter = TrajectoryPlotPainter(history, theme.colors.outlineVariant, I0.C_2.f(c), theme.colors.onSurfaceVariant, primary, accent, now)
            describedCanvas(c, modifier as Y.l_2, description, painter)
            // TitledContentLambda holds every argument of this call, just as the gauge's lambda
            // does.
            c.r().d = TitledContentLambda(history, now, modifier, primary, accent, description, changed)
        }

        /** A setting: [label] beside a switch that is [checked]; flipping it calls [onChange]. */
        @JvmStatic
        fun settingRow(label: String, checked: Boolean, onChange: functions.Func1, c: I.L_2, changed: Int) {
            c.X(-262540906)
            val composer = c as UiComposer
            composer.node("Row") {
                composer.text(label)
                // Flipping calls onChange with the value the switch hands over; nothing is stored
                // here, so checked must come from the caller's state for the switch to stay
                // flipped.
                composer.toggleSwitch(checked, true) { onChange.invoke(it) }
            }
            // ComposableWrapper holds label, checked, onChange and the flags, with code 1.
            c.r().d = ComposableWrapper(label, checked, onChange, changed, 1)
        }

        /** Opens [url] in the app that views it. */
        @JvmStatic
        fun openUrl(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

        /**
         * What the updater has to tell, by its [state]: a check button while there is nothing,
         * the release and its download, the progress, the install permission, or the failure and a
         * retry. [onCheck] looks for a release, [onDownload] gets the release to download.
         */
        @JvmStatic
        fun updateRows(state: UpdateState?, onCheck: functions.Func0, onDownload: functions.Func1, onRetry: functions.Func0, context: Context, c: I.L_2, changed: Int) {
            val composer = c as UiComposer
            val theme = composer.consume(ThemeLocals.theme) as AppTheme
            val body = theme.typography.body
            when (state) {
                // A null state draws only the check button.
                null -> composer.button(context.getString(R.string.update_check), true, ButtonVariant.Outlined) { onCheck.invoke() }
                is Available -> {
                    composer.text(context.getString(R.string.update_available, state.release.version), body)
                    // onDownload gets the release of the state this row was drawn for.
                    composer.button(context.getString(R.string.update_download), true, ButtonVariant.Filled) { onDownload.invoke(state.release) }
                }
                is Downloading -> composer.node("Row") {
                    composer.text(context.getString(R.string.update_downloading), body)
                    composer.progress()
                }
                is Downloaded -> composer.text(context.getString(R.string.update_installing), body)
                is PermissionRequired -> {
                    composer.text(context.getString(R.string.update_permission), body)
                    // Uses LinkOpener code 0, the one code the about chips never use.
                    composer.button(context.getString(R.string.update_allow), true, ButtonVariant.Filled) { LinkOpener(context, 0).invoke() }
                }
                is Failed -> {
                    // A Failed state with a null reason throws on the !!; each of the three
                    // reasons has its own message, drawn in the error colour.
                    val reason = when (state.reason!!) {
                        FailureReason.NETWORK -> R.string.update_failed_network
                        FailureReason.CHECKSUM -> R.string.update_failed_checksum
                        FailureReason.INSTALL -> R.string.update_failed_install
                    }
                    composer.text(context.getString(reason), body, theme.colors.error)
                    composer.button(context.getString(R.string.update_retry), true, ButtonVariant.Outlined) { onRetry.invoke() }
                }
            }
        }

        /**
         * The Settings page: the look, the updates and the about card, and while it is asked for,
         * the licences dialog. [version] is the board's firmware version.
         */
        @JvmStatic
        fun settingsPage(
            settings: AboutInfo, update: UpdateState?, version: String?,
            onDynamicColor: y2.c_2, onTheme: y2.c_2, onAutoUpdate: y2.c_2, onCheck: y2.a_2, onDownload: y2.c_2, onRetry: y2.a_2,
            c: I.L_2, changed: Int,
        ) {
            c.X(1319526290)
            val composer = c as UiComposer
            // Remembered across recompositions and false at first; the same state object goes both
            // to the page's content and to the dialog below.
            val showLicense = composer.remember { I.g0_2(false) }
            composer.lazyColumn { list ->
                PlanScreenContent(settings, onDynamicColor, onTheme, onAutoUpdate, update, onCheck, onDownload, onRetry, composer.context, version, showLicense).j(list)
            }
            // Compared with true, so any other value, null included, keeps the dialog closed.
            if (showLicense.value == true) {
                // Dismissing runs FlagSetter code 0 on showLicense; the three content slots are
                // the version, the libraries and a details section.
                composer.dialog(
                    { FlagSetter(showLicense, 0).invoke() },
                    { LicenseLambdas.versionContent.h(c, 0) },
                    { LicenseLambdas.librariesContent.h(c, 0) },
                    { DetailsSection(2, showLicense).h(c, 0) },
                )
            }
            // SectionHost is built from every argument of this call and the flags.
            c.r().d = SectionHost(settings, update, version, onDynamicColor, onTheme, onAutoUpdate, onCheck, onDownload, onRetry, changed)
        }
    }
}

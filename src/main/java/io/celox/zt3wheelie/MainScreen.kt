/*
 * Builds the app's single screen. It collects the stored settings, wraps everything in the theme
 * those settings pick, and keeps the current page as state inside that theme. It animates between
 * page bodies and draws a navigation bar whose taps set that state. Each page body collects the
 * view-model flows it needs and passes user actions back as view-model calls. Scanning and
 * connecting go through withBluetooth so they wait for permissions.
 */
package io.celox.zt3wheelie

import app.about.PlanListContent
import app.common.StringResources
import app.about.ScreenContent
import app.actions.LiveViewModel
import app.actions.clearZero
import app.actions.setAutoUpdate
import app.actions.setDynamicColor
import app.actions.setTheme
import app.actions.sendCommand
import app.actions.setAxis
import app.actions.setInvert
import app.actions.setLimit
import app.actions.setZero
import app.ble.ConnectionPhase
import app.actions.forgetDevice
import app.actions.rememberDevice
import app.ble.FoundDevice
import app.effects.ThemeMode
import device.DeviceComposables
import app.render.AnimatedContentLambda
import render.AppTheme
import render.ThemeLocals
import render.animatedContent
import render.column
import render.lazyColumn
import render.navigationBar
import render.navigationItem
import render.surface
import render.text
import runtime.UiComposer
import theme.Theme

/** The app's pages, in the order of the navigation bar. */
enum class Page(val title: Int) {
    /**
     * Declaration order matters. The bar lists Page.entries in this order, and the animated
     * content is keyed by ordinal and mapped back through Page.entries, so reordering moves both
     * together.
     */
    Wheelie(R.string.page_wheelie),
    Diagnostics(R.string.page_diagnostics),
    Device(R.string.page_device),
    Settings(R.string.page_settings),
}

/**
 * The screen: the theme from the settings, the current page, and the bar that switches pages.
 * [withBluetooth] runs its action once the Bluetooth permissions are granted.
 */
fun MainScreen(c: UiComposer, viewModel: LiveViewModel, withBluetooth: (() -> Unit) -> Unit) {
    // Collected once here, outside the themed content, so the theme and every page read the same
    // settings value.
    val settings = c.collect(viewModel.settingsFlow)
    // Both arguments are ignored; the lambda is handed on as the theme's content below.
    val content = { _: Any?, _: Any? ->
        val theme = c.consume(ThemeLocals.theme) as AppTheme
        val page = c.state(Page.Wheelie)
        c.surface(theme.colors.background) {
            c.column {
                // Keyed by the page's ordinal, a plain Int, which Page.entries[shown] turns back
                // into a Page; every key comes from page.value, so it is always a valid index.
                c.animatedContent(page.value.ordinal, AnimatedContentLambda(theme.motion, false)) { shown ->
                    when (Page.entries[shown]) {
                        Page.Wheelie -> {
                            // Only the Ready phase counts as connected; in every other phase the
                            // page shows as disconnected, and its banner's action jumps to the
                            // Device page.
                            val connected = c.collect(viewModel.statusFlow).phase == ConnectionPhase.Ready
                            val live = c.collect(viewModel.stateView)
                            c.lazyColumn { list ->
                                PlanListContent(
                                    connected, { page.value = Page.Device }, live, settings.settings,
                                    { axis -> viewModel.setAxis(axis as Int) },
                                    { limit -> viewModel.setLimit(limit as Int) },
                                    { invert -> viewModel.setInvert(invert as Boolean) },
                                    { viewModel.setZero() },
                                    { viewModel.clearZero() },
                                ).j(list)
                            }
                        }
                        Page.Diagnostics -> {
                            val connected = c.collect(viewModel.statusFlow).phase == ConnectionPhase.Ready
                            val live = c.collect(viewModel.stateView)
                            val lines = c.collect(viewModel.countersView)
                            // The stored axis is an index: 0 gives X, 1 gives Y, 2 gives Z, and
                            // any other value throws IndexOutOfBoundsException here.
                            val axis = listOf("X", "Y", "Z")[settings.settings.axis]
                            c.lazyColumn { list ->
                                ScreenContent(
                                    connected, { page.value = Page.Device }, live, { viewModel.sendCommand("calibrate") }, axis,
                                    { command -> viewModel.sendCommand(command as String) }, lines,
                                ).j(list)
                            }
                        }
                        // Scanning and connecting need Bluetooth permissions and go through
                        // withBluetooth; disconnecting, forgetting and stopping a scan act
                        // directly.
                        Page.Device -> DeviceComposables.DeviceScreen(
                            c.collect(viewModel.statusFlow), c.collect(viewModel.link.scanState), c.collect(viewModel.stateView),
                            settings.deviceAddress,
                            onDisconnect = { viewModel.link.disconnect() },
                            onForget = { viewModel.forgetDevice() },
                            onSelect = { device ->
                                withBluetooth {
                                    // Both steps sit inside the permission callback, so without
                                    // permission the board is neither connected nor remembered;
                                    // connect is started before the address is stored.
                                    viewModel.link.connect(device as FoundDevice)
                                    viewModel.rememberDevice(device)
                                }
                            },
                            onStopScan = { viewModel.link.cancelScan() },
                            onScan = { withBluetooth { viewModel.link.startScan() } },
                            c, 0,
                        )
                        Page.Settings -> {
                            // The application object must be LormelixApp, which owns the updater
                            // state and the update worker used below.
                            val app = c.context.applicationContext as LormelixApp
                            StringResources.settingsPage(
                                settings, c.collect(app.updater.state), c.collect(viewModel.stateView).firmwareVersion,
                                { on -> viewModel.setDynamicColor(on as Boolean) },
                                { mode -> viewModel.setTheme(mode as ThemeMode) },
                                { on -> viewModel.setAutoUpdate(on as Boolean) },
                                { app.updateWorker.checkNow() },
                                { app.updater.download() },
                                { app.updateWorker.checkNow() },
                                c, 0,
                            )
                        }
                    }
                }
                // Drawn after the animated content in the same column, so the bar stays below the
                // page.
                c.navigationBar {
                    Page.entries.forEach { entry ->
                        val selected = entry == page.value
                        // The selected entry takes the theme's primary colour; the rest use
                        // onBackground.
                        val color = if (selected) theme.colors.primary else theme.colors.onBackground
                        // Tapping sets the page state, which changes both the animated content's
                        // key and the selected entry.
                        c.navigationItem(c.context.getString(entry.title), selected, color) { page.value = entry }
                    }
                }
            }
        }
    }
    // The whole screen, bar included, sits inside Theme.AppTheme. It picks dark or light and
    // dynamic colour from the stored settings and provides the theme that the content reads
    // through ThemeLocals.
    Theme.AppTheme(settings.themeMode, settings.dynamicColor, S.k_2.d(-1946243254, content, c), c, 0)
}

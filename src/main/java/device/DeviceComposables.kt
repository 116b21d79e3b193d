/*
 * Builds the Device page as one lazy column. Its items are the link status card with disconnect
 * and forget actions, the scan card with start and stop actions, a fixed label item, and then one
 * row per found board. DeviceRow makes a board clickable by its name and draws its signal row
 * inside. Both functions require the composer to be a UiComposer and pass their y2 callbacks
 * straight through to the items that use them.
 */
package device

import I.L_2
import app.about.ActionSectionCard
import app.about.ComposableWrapper
import app.about.SectionHost
import app.about.DeviceStatusCard
import app.about.PlanRowItem
import app.about.SectionLabelLambdas
import app.about.SignalInfoRow
import app.actions.LiveState
import app.ble.ConnectionState
import app.ble.FoundDevice
import render.clickable
import render.lazyColumn
import runtime.UiComposer

/** The Device page and its rows. */
object DeviceComposables {
    /**
     * The link's status card, the scan card, the hint card and one row per board found. [remembered]
     * is the remembered board's address, [onSelect] gets the board tapped.
     */
    @JvmStatic
    fun DeviceScreen(
        state: ConnectionState, devices: List<FoundDevice>, info: LiveState, remembered: String?,
        onDisconnect: y2.a_2, onForget: y2.a_2, onSelect: y2.c_2, onStopScan: y2.a_2, onScan: y2.a_2,
        c: L_2, changed: Int,
    ) {
        c.X(-1138467520)
        (c as UiComposer).lazyColumn { list ->
            list.item(DeviceStatusCard(state, info, onDisconnect, remembered, onForget, 1))
            // The scan card gets the board list and the connection state along with both scan
            // callbacks.
            list.item(ActionSectionCard(devices, state, onStopScan, onScan, 1))
            list.item(SectionLabelLambdas.itemLambda)
            // One lazy item per found board, so the row count always follows devices.size;
            // PlanRowItem receives the whole list and the state, not a single board.
            list.items(devices.size, PlanRowItem(devices, state, onSelect))
        }
        c.r().d = SectionHost(state, devices, info, remembered, onDisconnect, onForget, onSelect, onStopScan, onScan, changed)
    }

    /** A board: tapping it calls [onClick]; [connected] marks the one the link is ready with. */
    @JvmStatic
    fun DeviceRow(device: FoundDevice, connected: Boolean, onClick: y2.a_2, c: L_2, changed: Int) {
        c.X(1520226618)
        (c as UiComposer).clickable(device.name, { onClick.b() }) { SignalInfoRow(connected, device).h(c, 0) }
        c.r().d = ComposableWrapper(device, connected, onClick, changed, 0)
    }
}

/*
 * Forwards the given id to the link as a command.
 */
package app.actions

internal suspend fun LiveViewModel.sendStatusAction(id: String) {
    link.sendCommand(id)
}

package app.actions

internal suspend fun LiveViewModel.collectUpdatesAction() {
    // Suspends until the lines flow completes, handing each line to LineHandler.
    link.lines.collect(LineHandler(this))
}

package app.actions

private suspend fun LiveViewModel.collectUpdatesAction() {
    // Suspends until the lines flow completes, handing each line to LineCollector.
    link.lines.collect(LineCollector(this))
}

package app.source

import app.prefs.AboutInfo
import kotlinx.coroutines.flow.Flow

/** The settings flow as the auto-connect reads it. */
typealias ResultSource = Flow<AboutInfo>

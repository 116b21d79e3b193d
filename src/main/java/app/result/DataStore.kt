/*
 * Hands every Context the same preferences DataStore, keyed by its application context, so one
 * store per file exists in the process.
 */
package app.result

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.util.WeakHashMap

/**
 * Weak keys let an entry go with its context; the getter's lock guards it because WeakHashMap is
 * not thread-safe.
 */
private val stores = WeakHashMap<Context, DataStore<Preferences>>()

/** The settings store of the application; DataStore allows only one instance per file. */
val Context.dataStore: DataStore<Preferences>
    get() = synchronized(stores) {
        stores.getOrPut(applicationContext) {
            PreferenceDataStoreFactory.create { File(applicationContext.filesDir, "datastore/settings.preferences_pb") }
        }
    }

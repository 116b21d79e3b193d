package app.about;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Bundled third-party libraries with their licences. */
public abstract class OpenSourceLibraries {
    /**
     * Each entry pairs a library name (first) with its licence (second). The library list reads
     * the fields in that order and casts both to String.
     */
    public static final List libraries = CollectionsKt.listOf(new core.LibraryEntry[] {
            new core.LibraryEntry(
                    "AndroidX (Core, Activity, Lifecycle, "
                            + "Compose, Material 3, DataStore, "
                            + "WorkManager)",
                    "Apache License 2.0"),
            new core.LibraryEntry(
                    "Kotlin Standard Library, kotlinx.coroutines",
                    "Apache License 2.0") });
}

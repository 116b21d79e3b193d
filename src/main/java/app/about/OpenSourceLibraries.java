/*
 * A fixed list of name and licence pairs that LicenseContent walks to draw one column per entry,
 * in this order. Both parts of each Pair must be Strings, because the reader casts them.
 */
package app.about;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/** Bundled third-party libraries with their licences. */
public abstract class OpenSourceLibraries {
    public static final List libraries = CollectionsKt.listOf(new Pair[] {
            new Pair(
                    "AndroidX (Core, Activity, Lifecycle, "
                            + "Compose, Material 3, DataStore, "
                            + "WorkManager)",
                    "Apache License 2.0"),
            new Pair(
                    "Kotlin Standard Library, kotlinx.coroutines",
                    "Apache License 2.0") });
}

/*
 * Tests ReleaseParser.parseRelease on JSON release descriptions: a valid one yields the Release
 * taken from its android asset, and any single fault yields null. description() builds JSON that
 * passes by default, and each case changes one field of it.
 */
package app.update

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReleaseParserTest {
    /**
     * Sixty-four upper-case hex characters; the parsed Release holds them lower-cased.
     */
    private val sha = "AB".repeat(32)
    private val url = "https://updates.example/files/zt3-wheelie-v0.6.0.apk"

    private fun description(
        version: String = " 0.6.0 ",
        target: String = "android",
        name: String = "zt3-wheelie-v0.6.0.apk",
        size: Long = 1234,
        sha256: String = sha,
        url: String = this.url,
    ) = """{"version":"$version","assets":[{"target":"ios","name":"x"},
        {"target":"$target","name":"$name","size":$size,"sha256":"$sha256","url":"$url"}]}"""

    @Test
    fun theAndroidAssetOfAValidDescriptionIsTheRelease() {
        // The first asset, for ios, is skipped and the android asset becomes the release; the
        // version " 0.6.0 " is trimmed.
        assertEquals(
            Release("0.6.0", "zt3-wheelie-v0.6.0.apk", url, 1234, sha.lowercase()),
            ReleaseParser.parseRelease(description()),
        )
        // A different path on the same host is accepted.
        val download = "https://updates.example/download/zt3-wheelie-v0.6.0.apk"
        assertEquals(download, ReleaseParser.parseRelease(description(url = download))!!.url)
    }

    @Test
    fun anyFaultGivesNoRelease() {
        // Each description breaks one rule: the wrong target, a two-part version, a name without
        // the version, a zero size, a 62-character hash, another host, or a file name for another
        // version. The last two are truncated JSON and a description without assets.
        listOf(
            description(target = "desktop"),
            description(version = "0.6"),
            description(name = "wheelie.apk"),
            description(size = 0),
            description(sha256 = "ab".repeat(31)),
            description(url = "https://elsewhere.example/files/zt3-wheelie-v0.6.0.apk"),
            description(url = "https://updates.example/files/zt3-wheelie-v0.5.0.apk"),
            """{"version":"0.6.0","assets":[""",
            """{"version":"0.6.0"}""",
        ).forEach { assertNull(it, ReleaseParser.parseRelease(it)) }
    }
}

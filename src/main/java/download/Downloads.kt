/*
 * Fetches a release file over HTTP into a target file, and computes a file's SHA-256 as text for
 * the checksum check that follows a download.
 */
package download

import app.update.ConverterLambda
import app.update.Release
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/** Fetches release files and checks them. */
object Downloads {
    /** Writes the release's file at its URL to [target]. */
    @JvmStatic
    fun downloadTo(release: Release, target: File) {
        val connection = URL(release.url).openConnection() as HttpURLConnection
        try {
            // Any status other than 200 throws before the target is opened, so a failed request
            // writes nothing to it.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode}")
            connection.inputStream.use { input -> target.outputStream().use { input.copyTo(it) } }
        } finally {
            // Runs on success and on failure, releasing the connection either way.
            connection.disconnect()
        }
    }

    /** The SHA-256 of the file as lowercase hex. */
    @JvmStatic
    fun sha256Of(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            // Reads in 8192-byte chunks so a large file never sits whole in memory; read returns
            // -1 at end of stream.
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        val hex = ConverterLambda(0)
        // Each digest byte is turned into text by the converter, and the pieces are joined with no
        // separator.
        return digest.digest().joinToString("") { hex.j(it) as String }
    }
}

/*
 * Holds the state for assembling received bytes into newline-ended lines of at most 512 bytes.
 */
package app.util

import java.io.ByteArrayOutputStream

/** Bytes of the line being received; a line longer than [maxBytes] is dropped. */
class LineBuffer {
    val buffer = ByteArrayOutputStream()
    val maxBytes = 512
    /** Set while the rest of an overlong line is skipped, up to its newline. */
    var overflow = false
}

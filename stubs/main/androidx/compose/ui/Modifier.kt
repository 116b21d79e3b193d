// UI stand-in: androidx's Modifier under its real name; Y.l_2 is the one kind there is, and the
// companion (the empty modifier) starts a chain.
package androidx.compose.ui

interface Modifier {
    companion object : Modifier
}

/** The chain a modifier starts: the companion is the empty one. */
fun Modifier.chain(): Y.l_2 = this as? Y.l_2 ?: Y.i_2.a

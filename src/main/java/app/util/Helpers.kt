package app.util

/** Small helpers of the app's drawings. */
object Helpers {
    /** Ends a transformed drawing: the canvas is restored, the context keeps [size]. */
    @JvmStatic
    fun restoreState(context: X1.m_2, @Suppress("UNUSED_PARAMETER") size: Long) = context.restore()

    /** [value] after [sign] when it is positive, then [unit]: (30, "+", "°") gives "+30°". */
    @JvmStatic
    fun formatSigned(value: Int, sign: String, unit: String): String = (if (value > 0) sign else "") + value + unit
}

/*
 * One immutable snapshot of the link; a new one is made for each change, and the defaults give the
 * Idle state with no device, no error and no scan.
 */
package app.ble

/** The link's state: phase, device, negotiated MTU, last error, scan flag and reconnect delay. */
data class ConnectionState(
    @JvmField val phase: ConnectionPhase = ConnectionPhase.Idle,
    @JvmField val device: FoundDevice? = null,
    @JvmField val mtu: Int = 23,
    @JvmField val error: ErrorReason? = null,
    @JvmField val scanning: Boolean = false,
    @JvmField val retryDelaySeconds: Int = 0,
) {
    /**
     * Example: mask 62 keeps device, mtu, error, scanning and the retry delay and takes only the
     * new phase; a mask without bit 1 together with a null phase throws on phase!!.
     */
    companion object {
        /** copy for Java: each set bit of [mask] keeps the matching field of [state], in declaration order. */
        @JvmStatic
        fun `copy$default`(
            state: ConnectionState,
            phase: ConnectionPhase?,
            device: FoundDevice?,
            mtu: Int,
            error: ErrorReason?,
            scanning: Boolean,
            retryDelaySeconds: Int,
            mask: Int,
        ) = ConnectionState(
            if (mask and 1 != 0) state.phase else phase!!,
            if (mask and 2 != 0) state.device else device,
            if (mask and 4 != 0) state.mtu else mtu,
            if (mask and 8 != 0) state.error else error,
            if (mask and 16 != 0) state.scanning else scanning,
            if (mask and 32 != 0) state.retryDelaySeconds else retryDelaySeconds,
        )
    }
}

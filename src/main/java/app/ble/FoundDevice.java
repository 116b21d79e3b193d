/*
 * Immutable record for one advertising device found by a scan: address, optional name and signal
 * strength, with value equality over all three fields.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

public final class FoundDevice {
    public final String address;
    public final String name;
    public final int rssi;

    public FoundDevice(int rssi, String address, String name) {
        // The address is required; the name may be null.
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.name = name;
        this.rssi = rssi;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FoundDevice)) {
            return false;
        }
        FoundDevice foundDevice = (FoundDevice) other;
        return Intrinsics.areEqual((Object) this.address, (Object) foundDevice.address) && Intrinsics.areEqual((Object) this.name, (Object) foundDevice.name) && this.rssi == foundDevice.rssi;
    }

    @Override
    public final int hashCode() {
        int hash = this.address.hashCode() * 31;
        // A null name contributes 0 to the hash, which fits equals treating two null names as
        // equal.
        int hash2 = ((this.name == null ? 0 : this.name.hashCode()) + hash) * 31;
        return Integer.hashCode(this.rssi) + hash2;
    }

    @Override
    public final String toString() {
        return "FoundDevice(address=" + this.address + ", name=" + this.name + ", rssi=" + this.rssi + ")";
    }
}

/*
 * Sorts scan results with the strongest signal first by comparing b before a, so an rssi of -40
 * sorts ahead of -70.
 */
package app.sorting;

import java.util.Comparator;

import app.ble.FoundDevice;

/**
 * Orders scan results by signal strength, strongest (highest rssi) first. The int is the id the
 * caller passes for this ordering.
 */
public final class RssiComparator implements Comparator<FoundDevice> {
    public RssiComparator(int id) {
    }

    @Override
    public final int compare(FoundDevice a, FoundDevice b) {
        return Integer.compare(b.rssi, a.rssi);
    }
}

/*
 * Moves the tests' loopers and simulated clock by hand. settle runs what is queued, advance moves
 * time first so delayed posts come due, and until keeps settling, with short real sleeps, until a
 * condition holds.
 */
package testing

import android.bluetooth.BluetoothManager
import android.content.Context
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Drives Robolectric's loopers: the main one is paused, background ones run on their threads. */
object Loopers {
    /** Runs every looper until none has a task due. */
    fun settle() = repeat(4) { ShadowLooper.getAllLoopers().forEach { shadowOf(it).idle() } }

    /** Settles until the condition holds, waiting for work on real threads (such as DataStore's). */
    fun until(condition: () -> Boolean) {
        // The 15-second limit is wall-clock time; past it, check throws IllegalStateException.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            settle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not reached" }
            // The simulated clock stays put while this thread sleeps, so a condition that needs
            // delayed posts must advance time itself.
            Thread.sleep(10)
        }
    }

    /** Moves the clock on, then settles. */
    fun advance(millis: Long) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
        settle()
    }
}

/** Switches the phone's Bluetooth on or off. */
fun Context.bluetooth(on: Boolean) = shadowOf(getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(on)

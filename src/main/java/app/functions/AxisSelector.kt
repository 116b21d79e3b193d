/*
 * Maps a history point to the value one chart series plots; any series other than 27 gets the
 * wheel angle.
 */
package app.functions

import lormelix.imu.HistoryPoint

/** Picks a series of the history chart from a point: 27 the roll, 28 the wheel angle. */
class AxisSelector(private val series: Int) : (Any?) -> Any? {
    override fun invoke(point: Any?): Any? = (point as HistoryPoint).let { if (series == 27) it.roll else it.wheel }
}

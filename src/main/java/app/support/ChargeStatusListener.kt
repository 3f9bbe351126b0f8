/*
 * Each sample arrives as one call carrying all three values, so a listener never sees a level
 * without its matching current.
 */
package app.support

/**
 * Told of every battery sample ServiceController takes: the current in mA (negative while
 * discharging), whether the phone charges, and the level in percent.
 */
interface ChargeStatusListener {
    fun invoke(current: Long, isCharging: Boolean, level: Int)
}

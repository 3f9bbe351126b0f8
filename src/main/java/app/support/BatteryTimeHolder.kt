/*
 * A single Long box that Java code reads and writes as a plain field, starting at 0 until the task
 * fills it.
 */
package app.support

/**
 * One mutable Long handed to a task that fills it in (a time in ms or s, a size), read back by the
 * caller once the task is done.
 */
class BatteryTimeHolder {
    @JvmField
    var value: Long = 0L
}

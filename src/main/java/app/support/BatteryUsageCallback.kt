/*
 * Both callbacks receive the row's item, typed Any? so it may be null, together with its position.
 */
package app.support

/**
 * Row callbacks of the battery-usage, notification-cleaner and app-picker lists: a row tapped, or
 * its check box toggled.
 */
interface BatteryUsageCallback {
    fun onSelected(item: Any?, position: Int)

    fun toggleChecked(item: Any?, position: Int)
}

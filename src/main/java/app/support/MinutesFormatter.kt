/*
 * NumberPicker formatter that zero-pads values to two digits. Locale.US keeps ASCII digits
 * whatever the device locale.
 */
package app.support

import android.widget.NumberPicker
import java.util.Locale

/** Shows a time picker's value with two digits, e.g. 5 as "05". */
object MinutesFormatter : NumberPicker.Formatter {
    /**
     * Values of 100 or more print in full, for example 123 as "123".
     */
    override fun format(value: Int): String = String.format(Locale.US, "%02d", value)
}

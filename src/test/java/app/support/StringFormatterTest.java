package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The charge-reminder dialog's table of battery percents. */
public class StringFormatterTest {

    /** Each percent the dialog's seek bar sets (50 to 100) has its row, found as the dialog finds it. */
    @Test
    public void everyReminderPercentHasItsRow() {
        for (int percent = 50; percent <= 100; percent++) {
            int row = 0;
            for (int index : StringFormatter.fullSequence()) {
                if (StringFormatter.indexToPercent(index) == percent) {
                    row = index;
                    break;
                }
            }
            assertEquals("row of " + percent + "%", percent - 48, row);
        }
        assertEquals(1f, StringFormatter.indexToScale(52), 0f);
        assertEquals(0, StringFormatter.indexToAngle(52));
    }

    /** The scale never falls from one row to the next between rows 2 and 52. */
    @Test
    public void scaleRisesAlongTheTable() {
        for (int index = 3; index <= 52; index++) {
            assertTrue("row " + index, StringFormatter.indexToScale(index) >= StringFormatter.indexToScale(index - 1));
        }
    }

    /** An index outside the table's 1..52 is refused, not answered with a made-up row. */
    @Test
    public void indexOutsideTheTableIsRefused() {
        assertThrows(NullPointerException.class, () -> StringFormatter.indexToPercent(53));
        assertThrows(NullPointerException.class, () -> StringFormatter.indexToScale(0));
    }
}

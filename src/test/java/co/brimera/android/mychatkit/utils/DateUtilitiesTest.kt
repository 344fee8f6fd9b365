/*
 * Checks the chat's day grouping and its day-header labels, building instants with Calendar in the
 * JVM's default time zone and locale.
 */
package co.brimera.android.mychatkit.utils

import java.util.Calendar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilitiesTest {

    /**
     * Builds an instant exact to the minute; the month is zero-based, as the Calendar constants
     * are.
     */
    private fun timeOf(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long =
        Calendar.getInstance().apply {
            // clear() first, so seconds, milliseconds and every field not set are zero rather than
            // taken from the current time.
            clear()
            set(year, month, day, hour, minute)
        }.timeInMillis

    @Test
    fun isSameDay_groupsMessagesByLocalCalendarDay() {
        // The same calendar day at either end of the day counts as the same day.
        assertTrue(DateUtilities.isSameDay(timeOf(2021, Calendar.MARCH, 3, 0, 5), timeOf(2021, Calendar.MARCH, 3, 23, 55)))
        // two minutes apart, across midnight
        assertFalse(DateUtilities.isSameDay(timeOf(2021, Calendar.MARCH, 3, 23, 59), timeOf(2021, Calendar.MARCH, 4, 0, 1)))
        // the same day of another year
        assertFalse(DateUtilities.isSameDay(timeOf(2020, Calendar.MARCH, 3, 12, 0), timeOf(2021, Calendar.MARCH, 3, 12, 0)))
    }

    @Test
    fun getDateHeaderFormat_namesTodayAndYesterdayElseTheDate() {
        val now = Calendar.getInstance()
        // Cloned so now itself is not moved; clone returns Object, hence the cast.
        val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val lastYear = (now.clone() as Calendar).apply { add(Calendar.YEAR, -1) }

        assertEquals("Today", DateUtilities.getDateHeaderFormat(now.timeInMillis))
        assertEquals("Yesterday", DateUtilities.getDateHeaderFormat(yesterday.timeInMillis))
        val older = DateUtilities.getDateHeaderFormat(lastYear.timeInMillis)
        assertNotEquals("Today", older)
        // The older header is only checked to end with its year, so the test does not depend on
        // the exact date pattern.
        assertTrue(older.endsWith(lastYear.get(Calendar.YEAR).toString()))
    }
}

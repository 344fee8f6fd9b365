/*
 * Chooses the label for a chat day header by comparing a message's time with the current time, in
 * the device's default time zone and locale.
 */
package co.brimera.android.mychatkit.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day headers of a chat: messages are grouped by local calendar day.
 */
object DateUtilities {

    /**
     * "Today", "Yesterday", or the date, for the header above a message sent at timeInMs.
     */
    fun getDateHeaderFormat(timeInMs: Long): String {
        val now = System.currentTimeMillis()
        return when {
            isSameDay(timeInMs, now) -> "Today"
            // Now minus 24 h lands on yesterday, so a message at 21:00 the previous day shares
            // that day and reads Yesterday. Anything older than that, or later than today, gets
            // the formatted date.
            isSameDay(timeInMs, now - DAY_IN_MS) -> "Yesterday"
            else -> SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(Date(timeInMs))
        }
    }

    /**
     * True when both times fall on the same local calendar day.
     */
    fun isSameDay(firstTimeInMs: Long, secondTimeInMs: Long): Boolean {
        val first = Calendar.getInstance().apply { timeInMillis = firstTimeInMs }
        val second = Calendar.getInstance().apply { timeInMillis = secondTimeInMs }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    private const val DAY_IN_MS = 24 * 60 * 60 * 1000L
}

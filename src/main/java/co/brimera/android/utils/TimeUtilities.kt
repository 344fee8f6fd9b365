/*
 * Stateless time helpers: formatting a duration, finding which subtitle a playback position falls
 * in, and checking an offline time against a timeout using the device clock.
 */
package co.brimera.android.utils

import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeUtilities {

    /**
     * A duration as "hh:mm:ss"; 3723000 ms gives "01:02:03".
     */
    fun getHourMinuteSecond(durationInMs: Int): String {
        val ms = durationInMs.toLong()
        // Hours are not capped at two digits: 360000000 ms gives "100:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(ms),
            TimeUnit.MILLISECONDS.toMinutes(ms) % 60,
            TimeUnit.MILLISECONDS.toSeconds(ms) % 60)
    }

    /**
     * The index of the subtitle playing at position: the last one whose start time (ms, in
     * ascending order) is not after it. Before the first start it is the first subtitle.
     */
    fun getSubtitlePosition(position: Long, startTimeList: List<Long>): Int {
        var index = 0
        for (i in startTimeList.indices) {
            // With starts [0, 2000, 5000] and position 3000, the loop stops at 5000 and returns 1;
            // an empty list returns 0.
            if (startTimeList[i] <= position) index = i else break
        }
        return index
    }

    /**
     * True while a user who went offline at lastOfflineTimeInMs still counts as online.
     */
    fun isOnlineInTimeout(lastOfflineTimeInMs: Long, timeoutInMs: Long): Boolean {
        // Inclusive: exactly timeoutInMs after going offline still counts as online.
        return System.currentTimeMillis() - lastOfflineTimeInMs <= timeoutInMs
    }
}

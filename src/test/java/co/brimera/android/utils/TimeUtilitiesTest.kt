/*
 * Checks that TimeUtilities.getSubtitlePosition returns the index of the last start time not after
 * the position, so 4,999 gives 0 and 5,000 gives 1, with earlier times clamped to 0.
 */
package co.brimera.android.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeUtilitiesTest {

    @Test
    fun getSubtitlePosition_picksTheSubtitlePlayingAtThePosition() {
        val startTimes = listOf(1_000L, 5_000L, 9_000L)

        assertEquals(0, TimeUtilities.getSubtitlePosition(0L, startTimes))
        assertEquals(0, TimeUtilities.getSubtitlePosition(4_999L, startTimes))
        assertEquals(1, TimeUtilities.getSubtitlePosition(5_000L, startTimes))
        assertEquals(1, TimeUtilities.getSubtitlePosition(8_999L, startTimes))
        assertEquals(2, TimeUtilities.getSubtitlePosition(60_000L, startTimes))
    }
}

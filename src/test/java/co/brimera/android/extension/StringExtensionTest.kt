/*
 * Checks the String extensions behind the sign-in and register forms, and the subtitle start time,
 * on a plain Application so the app's own Application class is not started.
 */
package co.brimera.android.extension

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the email sign-in and register forms rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringExtensionTest {

    @Test
    fun emailAndPasswordRules() {
        assertTrue("ann@example.com".isValidEmail())
        assertFalse("ann@".isValidEmail())
        assertFalse("".isValidEmail())
        // "secret1" has seven characters and passes; "  abc  " is also seven long with its spaces,
        // but fails, so leading and trailing spaces are not counted.
        assertTrue("secret1".hasMoreThanSixCharacters())
        assertFalse("  abc  ".hasMoreThanSixCharacters())
    }

    @Test
    fun subtitleStartTimeIgnoresHours() {
        // 2 × 60 000 + 5 × 1000 = 125000 ms.
        assertEquals(125000L, "0:02:05".getStartTime())
    }
}

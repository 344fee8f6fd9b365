/*
 * Reports whether the default locale lays text out right-to-left, for tooltip layout.
 */
package co.brimera.android.mychatkit.tooltip

import android.view.View
import androidx.core.text.TextUtilsCompat
import java.util.Locale

 object BalloonUtils {
     fun isRtlLayout() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
 }

package co.brimera.android.ui.onboarding

import androidx.annotation.DrawableRes

/**
 * One onboarding page: its picture and the text shown under it.
 */
data class ScreenItem(val title: String, val description: String, @DrawableRes val screenImg: Int)

/*
 * Maps stored integer settings to labels and playback speeds, where speed indices 0 to 3 give 0.5x
 * to 1.25x.
 */
package co.brimera.android.extension

fun Int.getReplayModeText(): String {
    // Any value other than 0 or 1 shows the infinity label.
    return when(this) {
        1 -> "Replay (1)"
        0 -> "Replay (0)"
        else -> "Replay (+\u221e)"
    }
}

fun Int.getSpeedText(): String {
    return when(this) {
        0 -> "0.5x"
        1 -> "0.75x"
        2 -> "1x"
        3 -> "1.25x"
        else -> "1.5x"
    }
}

fun Int.getSpeedFloat(): Float {
    // Values above 3 and negatives all fall to 1.5F.
    return when(this) {
        0 -> 0.5F
        1 -> 0.75F
        2 -> 1.0F
        3 -> 1.25F
        else -> 1.5F
    }
}

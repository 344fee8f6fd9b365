/*
 * String helpers for input checks, YouTube link detection, span annotation, and parsing times and
 * country codes. Each one is a standalone function of its receiver.
 */
package co.brimera.android.extension

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * True when the trimmed text is longer than five characters. For example, "  abcdef " trims to 6
 * characters and passes.
 */
fun String.hasMoreThanSixCharacters() =
    this.trim().replace("(\\s)", "").isNotEmpty() && this.trim().replace(
        "(\\s)",
        ""
    ).length > 5

fun String.isValidEmail() =
    if (TextUtils.isEmpty(this)) false else Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A "youtube.com" substring returns at once. Otherwise find() matches the pattern anywhere in the
 * text, so "see youtu.be/abc" counts.
 */
fun String.isContainsYoutubeLink(): Boolean {
    if (this.contains("youtube.com", ignoreCase = true))
        return true
    val pattern: Pattern = Pattern.compile(
        "(?:https?://)?(?:www\\.)?youtu\\.?be(?:\\.com)?/?.*(?:watch|embed)?(?:.*v=|v/|/)([\\w\\-_]+)&?"
    )
    val matcher: Matcher = pattern.matcher(this)
    return matcher.find()
}

/**
 * The annotation covers the whole text, from 0 to length.
 */
fun String.getRoundedTextContent(): SpannableString {
    val spanString = SpannableString(this)
    spanString.setSpan(
        Annotation("key", "rounded"),
        0,
        this.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spanString
}

/**
 * Needs at least three colon-separated numeric parts and ignores the first. "00:02:30" gives
 * (2*60+30)*1000 = 150000 ms. Fewer parts or non-numeric parts throw.
 */
fun String.getStartTime(): Long {
    return ((this.split(":")[1].toLong() * 60) + this.split(":")[2].toLong()) * 1000
}

/**
 * Upper-cases the first two characters, so "us-east" gives "US". A trimmed length under two gives
 * "".
 */
fun String.getCountryName(): String =
    if (this.trim().length < 2)
        ""
    else
        this.substring(0, 2).toUpperCase()

/*
 * Small EditText helpers for watching edits, checking content length, reading the text and
 * screening display names.
 */
package co.brimera.android.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.emoji.widget.EmojiEditText

fun EditText.onChange(cb: (String) -> Unit) {
    // Only afterTextChanged forwards to the callback, which receives the full text after each
    // edit, and each call adds another watcher.
    this.addTextChangedListener(object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            cb(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun EditText.hasNoContent(): Boolean {
    // All whitespace is removed before counting, so "ab c d e" has 5 characters and counts as
    // empty, while six non-space characters pass.
    return this.text.toString().trim().replace("(\\s)".toRegex(), "").length <= 5
}

fun EditText.getContent(): String {
    return this.text.toString()
}

fun EmojiEditText.isValidDisplayName(): Boolean {
    val trim = text.toString().trim()
    return when {
        // Only trimmed, case-insensitive exact matches are rejected, so "Text" fails but "my text"
        // passes.
        trim.equals("text", true) -> false
        trim.equals("shit", true) -> false
        trim.equals("fuck", true) -> false
        else -> true
    }
}

/*
 * Serializes a List<QuickQuestionAttempt> to JSON text for Room and parses it back, with null
 * passing through unchanged. Both directions take their type token from Injection, so they stay in
 * step.
 */
package co.brimera.android.data.room.converter.quick_question

import androidx.room.TypeConverter
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.QuickQuestionAttempt
import java.io.Serializable

@Suppress("unused")
class QuickQuestionAttemptListTypeConverter : Serializable {
    @TypeConverter
    fun fromQuickQuestionAttemptList(quickQuestionAttempts: List<QuickQuestionAttempt>?): String? {
        if (quickQuestionAttempts == null) {
            return null
        }
        return Injection.provideGson().toJson(quickQuestionAttempts, Injection.provideListQuickQuestionAttempts())
    }

    @TypeConverter
    fun toQuickQuestionAttemptList(quickQuestionAttempts: String?): List<QuickQuestionAttempt>? {
        if (quickQuestionAttempts == null) {
            return null
        }
        // Text that does not match the list type makes the parser throw rather than yield null.
        return Injection.provideGson().fromJson(quickQuestionAttempts, Injection.provideListQuickQuestionAttempts())
    }
}

/*
 * Converts a List<QuickQuestionChoice> to JSON text for a Room column and back. Null maps to null
 * without reaching the serializer, and both directions share one list type from Injection.
 */
package co.brimera.android.data.room.converter.quick_question

import androidx.room.TypeConverter
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.QuickQuestionChoice
import java.io.Serializable

@Suppress("unused")
class QuickQuestionChoiceListTypeConverter : Serializable {
    @TypeConverter
    fun fromQuickQuestionChoices(quickQuestionChoices: List<QuickQuestionChoice>?): String? {
        // Returning null here stores SQL NULL, which toQuickQuestionChoices turns back into null.
        if (quickQuestionChoices == null) {
            return null
        }
        return Injection.provideGson().toJson(quickQuestionChoices, Injection.provideListQuickQuestionChoice())
    }

    @TypeConverter
    fun toQuickQuestionChoices(quickQuestionChoices: String?): List<QuickQuestionChoice>? {
        if (quickQuestionChoices == null) {
            return null
        }
        return Injection.provideGson().fromJson(quickQuestionChoices, Injection.provideListQuickQuestionChoice())
    }
}

/*
 * Stores one QuickQuestion as JSON text in a Room column and parses it back with the same type
 * from Injection. Null passes through unchanged in both directions.
 */
package co.brimera.android.data.room.converter.quick_question

import androidx.room.TypeConverter
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.QuickQuestion
import java.io.Serializable

@Suppress("unused")
class QuickQuestionTypeConverter : Serializable {
    @TypeConverter
    fun fromQuickQuestion(question: QuickQuestion?): String? {
        if (question == null) {
            return null
        }
        return Injection.provideGson().toJson(question, Injection.provideQuickQuestionType())
    }

    @TypeConverter
    fun toQuickQuestion(questionString: String?): QuickQuestion? {
        if (questionString == null) {
            return null
        }
        return Injection.provideGson().fromJson(questionString, Injection.provideQuickQuestionType())
    }
}

/*
 * Keeps a List<Subtitle> in a single Room column as JSON text and parses it back with the same
 * list type. A null list or null text maps straight to null.
 */
package co.brimera.android.data.room.converter

import androidx.room.TypeConverter
import co.brimera.android.di.Injection
import co.brimera.android.entities.learn.Subtitle
import java.io.Serializable

@Suppress("unused")
class SubtitlesListTypeConverter : Serializable {
    @TypeConverter
    fun fromSubtitlesList(subtitlesList: List<Subtitle>?): String? {
        if (subtitlesList == null) {
            return null
        }
        return Injection.provideGson().toJson(subtitlesList, Injection.provideListSubtitleType())
    }

    @TypeConverter
    fun toSubtitlesList(subtitlesList: String?): List<Subtitle>? {
        if (subtitlesList == null) {
            return null
        }
        return Injection.provideGson().fromJson(subtitlesList, Injection.provideListSubtitleType())
    }
}

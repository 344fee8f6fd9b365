/*
 * Turns a List<String> into JSON text for a Room column and back, using one shared list type for
 * both directions. Null stays null.
 */
package co.brimera.android.data.room.converter

import androidx.room.TypeConverter
import co.brimera.android.di.Injection
import java.io.Serializable

@Suppress("unused")
class StringListTypeConverter : Serializable {
    @TypeConverter
    fun fromCallList(stringList: List<String>?): String? {
        if (stringList == null) {
            return null
        }
        return Injection.provideGson().toJson(stringList,Injection.provideStringListType())
    }

    @TypeConverter
    fun toCallList(stringList: String?): List<String>? {
        if (stringList == null) {
            return null
        }
        return Injection.provideGson().fromJson(stringList,Injection.provideStringListType())
    }
}

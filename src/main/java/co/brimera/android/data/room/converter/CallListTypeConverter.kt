/*
 * Stores a list of CallEntity as JSON text in one Room column and parses it back. Null maps to
 * null both ways, and both directions use the same list type from Injection, so the CallEntity
 * element type survives a round trip.
 */
package co.brimera.android.data.room.converter

import androidx.room.TypeConverter
import co.brimera.android.di.Injection
import co.brimera.android.entities.call.CallEntity
import java.io.Serializable

class CallListTypeConverter : Serializable {
    @TypeConverter
    fun fromCallList(callList: List<CallEntity>?): String? {
        if (callList == null) {
            return null
        }
        return Injection.provideGson().toJson(callList,Injection.provideCallListType())
    }

    @TypeConverter
    fun toCallList(callList: String?): List<CallEntity>? {
        if (callList == null) {
            return null
        }
        return Injection.provideGson().fromJson(callList,Injection.provideCallListType())
    }
}

/*
 * Stores a list of Partner as JSON text in one Room column and reads it back with the same list
 * type from Injection. Null input gives null output without calling the serializer.
 */
package co.brimera.android.data.room.converter

import androidx.room.TypeConverter
import co.brimera.android.di.Injection
import co.brimera.android.entities.learn.Partner
import java.io.Serializable

@Suppress("unused")
class PartnerListTypeConverter : Serializable {
    @TypeConverter
    fun fromPartnersList(partnerList: List<Partner>?): String? {
        if (partnerList == null) {
            return null
        }
        return Injection.provideGson().toJson(partnerList, Injection.provideListPartnerType())
    }

    @TypeConverter
    fun toPartnersList(partnerList: String?): List<Partner>? {
        if (partnerList == null) {
            return null
        }
        return Injection.provideGson().fromJson(partnerList, Injection.provideListPartnerType())
    }
}

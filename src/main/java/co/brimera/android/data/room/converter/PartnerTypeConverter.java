/*
 * Room converter that stores a Partner as JSON text and reads it back, returning null for null in
 * both directions. Serialization and parsing both use the Gson from Injection.provideGson() with
 * the Type from providePartnerType().
 */
package co.brimera.android.data.room.converter;

import androidx.room.TypeConverter;

import co.brimera.android.di.Injection;
import co.brimera.android.entities.learn.Partner;

import java.io.Serializable;
import java.lang.reflect.Type;

public class PartnerTypeConverter implements Serializable {

    @TypeConverter
    public String fromPartner(Partner partner) {
        if (partner == null) {
            return null;
        }
        Type type = Injection.INSTANCE.providePartnerType();
        String json = Injection.provideGson().toJson(partner, type);
        return json;
    }

    @TypeConverter
    public Partner toPartner(String partnerString) {
        if (partnerString == null) {
            return null;
        }
        Type type = Injection.INSTANCE.providePartnerType();
        // Text that is not valid JSON makes Gson throw rather than return null.
        Partner partner = Injection.provideGson().fromJson(partnerString, type);
        return partner;
    }
}

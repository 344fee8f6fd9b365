/*
 * Room converter that stores a CallEntity as a JSON string and reads it back, passing null through
 * unchanged. Both directions use the Gson from Injection.provideGson() and the same Type from
 * provideCallType(), so the written and read shapes stay in step.
 */
package co.brimera.android.data.room.converter;

import androidx.room.TypeConverter;

import co.brimera.android.di.Injection;
import co.brimera.android.entities.call.CallEntity;

import java.io.Serializable;
import java.lang.reflect.Type;

public class CallTypeConverter implements Serializable {

    @TypeConverter
    public String fromCall(CallEntity callEntity) {
        if (callEntity == null) {
            return null;
        }
        Type type = Injection.INSTANCE.provideCallType();
        String json = Injection.provideGson().toJson(callEntity, type);
        return json;
    }

    @TypeConverter
    public CallEntity toCall(String callString) {
        if (callString == null) {
            return null;
        }
        Type type = Injection.INSTANCE.provideCallType();
        CallEntity callEntity = Injection.provideGson().fromJson(callString, type);
        return callEntity;
    }
}

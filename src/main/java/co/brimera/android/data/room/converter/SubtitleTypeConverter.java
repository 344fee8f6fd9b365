/*
 * Room converter that stores a Subtitle as JSON text and reads it back, keeping null as null. Both
 * directions use Injection.provideGson() and the Type from provideSubtitleType(), so the stored
 * string is parsed against the same type it was written with.
 */
package co.brimera.android.data.room.converter;

import androidx.room.TypeConverter;

import co.brimera.android.di.Injection;
import co.brimera.android.entities.learn.Subtitle;

import java.io.Serializable;
import java.lang.reflect.Type;

public class SubtitleTypeConverter implements Serializable {

    @TypeConverter
    public String fromSubtitle(Subtitle subtitle) {
        if (subtitle == null) {
            return null;
        }
        Type type = Injection.INSTANCE.provideSubtitleType();
        String json = Injection.provideGson().toJson(subtitle, type);
        return json;
    }

    @TypeConverter
    public Subtitle toSubtitle(String subtitleString) {
        if (subtitleString == null) {
            return null;
        }
        Type type = Injection.INSTANCE.provideSubtitleType();
        Subtitle subtitle = Injection.provideGson().fromJson(subtitleString, type);
        return subtitle;
    }
}

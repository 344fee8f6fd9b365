/*
 * Room converter that keeps a List<Like> in one JSON text column. It uses the shared Gson and the
 * list Type from Injection in both directions, so the written and read shapes match.
 */
package co.brimera.android.data.room.converter;

import androidx.room.TypeConverter;

import co.brimera.android.di.Injection;
import co.brimera.android.entities.base.Like;

import java.io.Serializable;
import java.util.List;

public class LikeTypeConverter implements Serializable {

    @TypeConverter
    public String fromLikeList(List<Like> likeList) {
        // A null list stays a NULL column, while an empty list is stored as "[]".
        if (likeList == null) {
            return null;
        }
        String json = Injection.provideGson().toJson(likeList, Injection.INSTANCE.provideLikeListType());
        return json;
    }

    @TypeConverter
    public List<Like> toLikeList(String likeString) {
        if (likeString == null) {
            return null;
        }
        List<Like> likeList = Injection.provideGson().fromJson(likeString, Injection.INSTANCE.provideLikeListType());
        return likeList;
    }
}

/*
 * Holds one answer choice, an id and its text, mapped from JSON by Gson and made Parcelable so it
 * can be passed between Android components.
 */
package co.brimera.android.entities.quiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuizChoice(
    @SerializedName("id") val id: String,
    @SerializedName("content") val content: String
) : Parcelable {
    /**
     * Reads the two strings back in the order writeToParcel wrote them; a null string fails the !!
     * check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizChoice> {
        override fun createFromParcel(parcel: Parcel): QuizChoice {
            return QuizChoice(parcel)
        }

        override fun newArray(size: Int): Array<QuizChoice?> {
            return arrayOfNulls(size)
        }
    }
}

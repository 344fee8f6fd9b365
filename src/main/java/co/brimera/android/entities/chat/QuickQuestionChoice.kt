/*
 * Holds one answer choice of a quick question, read from JSON by Gson through the serialized names
 * and passed between Android components as a Parcelable; writeToParcel and createFromParcel must
 * keep the same three-field order.
 */
package co.brimera.android.entities.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuickQuestionChoice (
    @SerializedName("sequence")
    val sequence: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("isCorrect")
    val isCorrect: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sequence)
        parcel.writeString(content)
        // The flag goes into the parcel as an int, 1 or 0, and the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (isCorrect) 1 else 0)
    }
    companion object CREATOR: Parcelable.Creator<QuickQuestionChoice> {
        override fun createFromParcel(parcel: Parcel): QuickQuestionChoice {
            return QuickQuestionChoice(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<QuickQuestionChoice?> {
            return arrayOfNulls(size)
        }
    }
}

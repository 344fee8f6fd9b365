/*
 * Pairs a question id with its chosen QuizChoice items for Gson and Parcelable use. The Parcel
 * constructor must read fields in the order writeToParcel writes them.
 */
package co.brimera.android.entities.quiz

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuizAnswer(
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("choices")
    val choices: List<QuizChoice>?
): Parcelable {
    // Choices are stored as a presence flag, then the size and each item
    constructor(parcel: Parcel): this(parcel.readString()!!,
        if(parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each choice is read from the same parcel in turn, so QuizChoice must consume exactly
            // what its writeToParcel wrote.
            QuizChoice.CREATOR.createFromParcel(parcel)
        }
    )
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizAnswer> {
            override fun createFromParcel(parcel: Parcel): QuizAnswer {
                return QuizAnswer(parcel)
            }

            override fun newArray(size: Int): Array<QuizAnswer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        // Flag 0 alone means null, so an empty list (written as 1, 0) is read back as empty, not
        // null.
        if(choices == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(choices.size)
            for (choice in choices) {
                choice.writeToParcel(parcel, flags)
            }
        }
    }
}

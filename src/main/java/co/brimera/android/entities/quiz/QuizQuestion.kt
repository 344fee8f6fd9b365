/*
 * Holds one quiz question and its choices, with JSON keys mapped through Gson, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * with the choice count before the choices, and CREATOR reads them back in that same order, so the
 * two must change together.
 */
package co.brimera.android.entities.quiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuizQuestion(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("content") val content: String,
    @SerializedName("choices") val choices: List<QuizChoice>,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(content)
        // The count tells the reader how many QuizChoice records follow; for example, 3 means
        // three records are read before createdAt.
        out.writeInt(choices.size)
        choices.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(createdAt)
        out.writeString(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizQuestion> =
            object : Parcelable.Creator<QuizQuestion> {
                override fun createFromParcel(parcel: Parcel): QuizQuestion {
                    // A null string fails this cast, so each string field must have been written
                    // non-null.
                    val id = parcel.readString() as String
                    val type = parcel.readString() as String
                    val content = parcel.readString() as String
                    val choicesLength = parcel.readInt()
                    val choices = ArrayList<QuizChoice>(choicesLength)
                    // The range 1..choicesLength is empty for 0, so no choice is read and the list
                    // stays empty.
                    for (index in 1..choicesLength) {
                        choices.add(QuizChoice.CREATOR.createFromParcel(parcel))
                    }
                    val createdAt = parcel.readString() as String
                    val updatedAt = parcel.readString() as String

                    return QuizQuestion(id, type, content, choices, createdAt, updatedAt)

                }

                override fun newArray(size: Int): Array<QuizQuestion?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

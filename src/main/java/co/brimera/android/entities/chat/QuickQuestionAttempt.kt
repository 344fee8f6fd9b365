/*
 * Records one user's answer to a quick question: the choices picked, the submission time kept as a
 * string, and whether the answer was correct. It is Parcelable so QuickQuestion can nest it
 * inline. writeToParcel writes the choice count before the entries, and CREATOR reads them back in
 * that same order.
 */
package co.brimera.android.entities.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuickQuestionAttempt(@SerializedName("userId") val userId: String,
                                @SerializedName("submissionTimeInMs") val submissionTimeInMs: String,
                                @SerializedName("choices") val choices: MutableList<QuickQuestionAttemptChoices>,
                                @SerializedName("isCorrect") val isCorrect: Boolean) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(submissionTimeInMs)
        // The count comes before the entries so CREATOR can size and fill its list, and each entry
        // then writes itself.
        parcel.writeInt(choices.size)
        for (choice in choices) {
            choice.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCorrect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickQuestionAttempt> {
            override fun createFromParcel(parcel: Parcel): QuickQuestionAttempt {
                // userId and submissionTimeInMs are non-null, so a null string read at either
                // position throws a NullPointerException.
                val userId = parcel.readString()!!
                val submissionTimeInMs = parcel.readString()!!
                val choiceCount = parcel.readInt()
                val choices = ArrayList<QuickQuestionAttemptChoices>(choiceCount)
                for (i in 0 until choiceCount) {
                    choices.add(QuickQuestionAttemptChoices.CREATOR.createFromParcel(parcel))
                }
                // Any non-zero int reads as true, which matches the 1 or 0 written for isCorrect.
                val isCorrect = parcel.readInt() != 0
                return QuickQuestionAttempt(userId, submissionTimeInMs, choices, isCorrect)
            }

            override fun newArray(size: Int): Array<QuickQuestionAttempt?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Models a question with its choices, a correctness flag, optional attempts and optional tags,
 * mapped from JSON by Gson and made Parcelable. writeToParcel flattens the nested lists by writing
 * each count before its entries, and each entry writes itself. CREATOR reads the fields back in
 * the same order and uses each count to know how many nested entries to rebuild. Any change to the
 * order or layout on one side must be made on the other too, or every later read lands on the
 * wrong bytes.
 */
package co.brimera.android.entities.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuickQuestion(@SerializedName("type") val type: String,
                         @SerializedName("content") val content: String,
                         @SerializedName("choices") val choices: MutableList<QuickQuestionChoice>,
                         @SerializedName("isCorrect") val isCorrect: Boolean,
                         @SerializedName("attempts") val attempts: MutableList<QuickQuestionAttempt>?,
                         @SerializedName("tags") val tags: List<String>?) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(content)
        // The count tells CREATOR how many choice entries follow, and an empty list writes just 0.
        parcel.writeInt(choices.size)
        for (choice in choices) {
            choice.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0, and CREATOR treats any non-zero int as true.
        parcel.writeInt(if (isCorrect) 1 else 0)
        // Presence flag, then the size and entries when attempts exist
        if (attempts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attempts.size)
            for (attempt in attempts) {
                attempt.writeToParcel(parcel, flags)
            }
        }
        // writeStringList records null separately from an empty list, so createStringArrayList
        // gives back null tags when null was written.
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickQuestion> {
            override fun createFromParcel(parcel: Parcel): QuickQuestion {
                val type = parcel.readString()!!
                val content = parcel.readString()!!
                val choiceCount = parcel.readInt()
                val choices = ArrayList<QuickQuestionChoice>(choiceCount)
                for (i in 0 until choiceCount) {
                    choices.add(QuickQuestionChoice.CREATOR.createFromParcel(parcel))
                }
                val isCorrect = parcel.readInt() != 0
                val attempts: ArrayList<QuickQuestionAttempt>?
                if (parcel.readInt() == 0) {
                    attempts = null
                } else {
                    val attemptCount = parcel.readInt()
                    attempts = ArrayList(attemptCount)
                    for (i in 0 until attemptCount) {
                        attempts.add(QuickQuestionAttempt.CREATOR.createFromParcel(parcel))
                    }
                }
                val tags = parcel.createStringArrayList()
                return QuickQuestion(type, content, choices, isCorrect, attempts, tags)
            }

            override fun newArray(size: Int): Array<QuickQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}

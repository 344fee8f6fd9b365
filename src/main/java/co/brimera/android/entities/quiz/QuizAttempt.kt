/*
 * Records one quiz submission for Gson and Parcelable use: two time strings, solve time,
 * correct-answer count and per-question answers. Each answer is parceled through QuizAnswer's own
 * format, nested inside this one.
 */
package co.brimera.android.entities.quiz

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuizAttempt(
    @SerializedName("submissionTime")
    val submissionTime: String,
    @SerializedName("submissionTimeInMs")
    val submissionTimeInMs: String,
    @SerializedName("solveTime")
    val solveTime: Int,
    @SerializedName("nCorrectAnswers")
    val nCorrectAnswers: Int?,
    @SerializedName("answers")
    val answers: List<QuizAnswer>?
): Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, which is what lets each presence flag be
     * read just before its value.
     */
    constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else List(parcel.readInt()) {
            QuizAnswer.CREATOR.createFromParcel(parcel)
        }

    )
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizAttempt> {
            override fun createFromParcel(parcel: Parcel): QuizAttempt {
                return QuizAttempt(parcel)
            }

            override fun newArray(size: Int): Array<QuizAttempt?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(submissionTime)
        parcel.writeString(submissionTimeInMs)
        parcel.writeInt(solveTime)

        // A nullable Int is written as a flag, then the value: 7 becomes 1, 7 and null becomes a
        // single 0. This tells the reader whether a second int follows.
        if(nCorrectAnswers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(nCorrectAnswers)
        }

        if(answers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size comes before the items, so the reader can call List(size) and pull exactly
            // that many QuizAnswer records.
            parcel.writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(parcel, flags)
            }
        }
    }
}

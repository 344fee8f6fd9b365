/*
 * Carries one attendance record for a quiz (penalty, score, rank, timestamps and its attempts),
 * filled from JSON by Gson through the SerializedName keys and passed between Android components
 * as a Parcelable. A Parcel is a flat stream with no field names, so the secondary constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package co.brimera.android.entities.quiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuizAttendance(
    @SerializedName("id") val id: String,
    @SerializedName("quizId") val quizId: String,
    @SerializedName("penalty") val penalty: Int,
    @SerializedName("score") val score: Int,
    @SerializedName("rank") val rank: Int,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("createdAtInMs") val createdAtInMs: String,
    @SerializedName("attempts") val attempts: List<QuizAttempt>
) : Parcelable {
    /**
     * Any string that reads back as null makes the !! throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { QuizAttempt.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(quizId)
        parcel.writeInt(penalty)
        parcel.writeInt(score)
        parcel.writeInt(rank)
        parcel.writeString(createdAt)
        parcel.writeString(createdAtInMs)
        // The count goes first so the reader can rebuild the list: for 2 attempts this writes 2
        // and then two attempt records, and List(2) calls createFromParcel twice in a row.
        parcel.writeInt(attempts.size)
        for (attempt in attempts) {
            attempt.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizAttendance> {
        override fun createFromParcel(parcel: Parcel): QuizAttendance {
            return QuizAttendance(parcel)
        }

        override fun newArray(size: Int): Array<QuizAttendance?> {
            return arrayOfNulls(size)
        }
    }
}

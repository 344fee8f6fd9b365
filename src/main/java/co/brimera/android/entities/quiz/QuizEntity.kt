/*
 * Describes one quiz, with its times, counts, status and optional questions and attendance, filled
 * from JSON by Gson and made Parcelable. Parceling is positional: the secondary constructor reads
 * each field in the same order writeToParcel writes it. Each of the two nullable fields is
 * preceded by an int flag, 0 for null and 1 for present, so the reader knows whether a payload
 * follows.
 */
package co.brimera.android.entities.quiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuizEntity(
    @SerializedName("id") val id: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("startTimeInMs") val startTimeInMs: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("endTimeInMs") val endTimeInMs: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("createdAtInMs") val createdAtInMs: String,
    @SerializedName("nQuestions") val nQuestions: Int,
    @SerializedName("nUsers") val nUsers: Int,
    @SerializedName("solveTimeAvg") val solveTimeAvg: Int,
    @SerializedName("status") val status: String,
    @SerializedName("questions") val questions: List<QuizQuestion>?,
    @SerializedName("attendance") val attendance: QuizAttendance?,
    @SerializedName("updatedAt") val updatedAt: String
) : Parcelable {
    /**
     * Each flag check calls readInt() to consume the flag before any payload is read; for
     * questions, the second readInt() is the list size.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { QuizQuestion.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else QuizAttendance(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(startTime)
        parcel.writeString(startTimeInMs)
        parcel.writeString(endTime)
        parcel.writeString(endTimeInMs)
        parcel.writeString(createdAt)
        parcel.writeString(createdAtInMs)
        parcel.writeInt(nQuestions)
        parcel.writeInt(nUsers)
        parcel.writeInt(solveTimeAvg)
        parcel.writeString(status)
        // Questions take a flag, then a count, then each question's record: three questions write
        // 1, 3 and three records, while null writes only 0.
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(parcel, flags)
            }
        }
        // Attendance has no count, so its flag is followed directly by the record that
        // QuizAttendance(parcel) reads back.
        parcel.writeInt(attendance?.let { 1 } ?: 0)
        attendance?.writeToParcel(parcel, flags)
        // This must stay last, matching the final read in the constructor.
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizEntity> {
        override fun createFromParcel(parcel: Parcel): QuizEntity {
            return QuizEntity(parcel)
        }

        override fun newArray(size: Int): Array<QuizEntity?> {
            return arrayOfNulls(size)
        }
    }
}

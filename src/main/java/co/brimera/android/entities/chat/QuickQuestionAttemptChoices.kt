/*
 * Holds the sequence number of a choice picked in an attempt, keyed "sequence" in JSON. It is
 * Parcelable as a single int so QuickQuestionAttempt can write and read it inline among its own
 * fields.
 */
package co.brimera.android.entities.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuickQuestionAttemptChoices(@SerializedName("sequence") val sequence: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sequence)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickQuestionAttemptChoices> {
            override fun createFromParcel(parcel: Parcel): QuickQuestionAttemptChoices {
                // Reads exactly one int, the same amount writeToParcel wrote, so the enclosing
                // reads stay aligned.
                return QuickQuestionAttemptChoices(parcel.readInt())
            }

            override fun newArray(size: Int): Array<QuickQuestionAttemptChoices?> {
                return arrayOfNulls(size)
            }
        }
    }
}

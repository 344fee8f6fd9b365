/*
 * Carries a partner's id, optional avatar file and name. Gson maps it from JSON, and it passes
 * between Android components as a Parcelable. writeToParcel writes the id, an avatar flag, the
 * avatar and then the name, and createFromParcel must read them in exactly that order.
 */
package co.brimera.android.entities.learn

import android.os.Parcel
import android.os.Parcelable

import co.brimera.android.entities.file.BaseFile

import com.google.gson.annotations.SerializedName

data class Partner(
    @SerializedName("id")
    val id: Int,

    @SerializedName("avatar")
    val avatar: BaseFile?,

    @SerializedName("name")
    val name: String

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A 0 flag marks a missing avatar, so the reader skips BaseFile parsing and finds the name
        // next.
        if (avatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Partner> {
        override fun createFromParcel(parcel: Parcel): Partner {
            return Partner(
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    BaseFile.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Partner?> {
            return arrayOfNulls(size)
        }
    }
}

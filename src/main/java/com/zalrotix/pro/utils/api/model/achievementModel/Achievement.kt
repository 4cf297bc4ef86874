/*
 * Holds one achievement and writes it to a Parcel in a fixed order: five strings, the Progress
 * fields inline, then status as an int; CREATOR reads them back in that same order.
 */
package com.zalrotix.pro.utils.api.model.achievementModel

import android.os.Parcel
import android.os.Parcelable

data class Achievement(
    val date: String,
    val iconUrl: String,
    val iconUrlDisabled: String,
    val info: String,
    val name: String,
    val progress: Progress,
    var status: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(iconUrl)
        parcel.writeString(iconUrlDisabled)
        parcel.writeString(info)
        parcel.writeString(name)
        // Progress is written inline, not as a nested Parcelable, so createFromParcel must call
        // Progress.CREATOR at exactly this point.
        progress.writeToParcel(parcel, flags)
        // true becomes 1 and false becomes 0; reading treats any non-zero int as true.
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Achievement> {
        override fun createFromParcel(parcel: Parcel): Achievement {
            return Achievement(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Progress.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Achievement?> {
            return arrayOfNulls(size)
        }
    }
}

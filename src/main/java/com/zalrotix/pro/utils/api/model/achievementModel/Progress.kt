/*
 * Holds two counters, count and total, each defaulting to 0 and parcelled as two ints; CREATOR
 * reads them back in the same order.
 */
package com.zalrotix.pro.utils.api.model.achievementModel

import android.os.Parcel
import android.os.Parcelable

data class Progress(
    var count: Int = 0,
    val total: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Achievement reads its status right after these two ints, so adding a field here shifts
        // that read.
        parcel.writeInt(count)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Progress> {
        override fun createFromParcel(parcel: Parcel): Progress {
            return Progress(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Progress?> {
            return arrayOfNulls(size)
        }
    }
}

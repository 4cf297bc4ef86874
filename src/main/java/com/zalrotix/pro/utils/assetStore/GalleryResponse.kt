/*
 * Gallery item with nine string fields, made Parcelable by hand. A parcel holds values by position
 * only, so writeToParcel and createFromParcel must keep exactly the same field order.
 */
package com.zalrotix.pro.utils.assetStore

import android.os.Parcel
import android.os.Parcelable

/**
 * One gallery card. Parcelable so the list can be kept in the view model's saved state.
 */
data class GalleryResponse(
    val productId: String,
    val productName: String,
    val productDescription: String,
    val productTutorialUrl: String,
    val videoUrl: String,
    val productExternalUrl: String,
    val productDetailPage: String,
    val productBigImages: String,
    val productThumbImages: String
) : Parcelable {
    /**
     * This order must match the constructor arguments read in createFromParcel, and a new field
     * goes in at the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productDescription)
        parcel.writeString(productTutorialUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(productExternalUrl)
        parcel.writeString(productDetailPage)
        parcel.writeString(productBigImages)
        parcel.writeString(productThumbImages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryResponse> {
        override fun createFromParcel(parcel: Parcel): GalleryResponse {
            // Reads in write order; the !! holds because every field is a non-null String when
            // written.
            return GalleryResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GalleryResponse?> {
            return arrayOfNulls(size)
        }
    }
}

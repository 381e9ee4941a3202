/*
 * Carries one camp course record made of fourteen nullable strings. Implementing Parcelable lets
 * the record travel in an Android Parcel, and two of its JSON string fields can be decoded into
 * StudiesImages on demand. writeToParcel and CREATOR.createFromParcel must use the same field
 * order, because Parcel strings are read back by position only.
 */
package com.welvenex.growup.data

import android.os.Parcel
import android.os.Parcelable

import com.welvenex.growup.utils.JsonSerializer

/**
 * 营地课程
 * */
data class StudiesCamp(
    val campImages: String?,// 图片
    val cityNo: String?,
    val createTime: String?,
    val createUserId: String?,
    val details: String?,
    val id: String?,
    val images: String?,
    val infoImages: String?,// 图片
    val listImages: String?,// 图片
    val name: String?,// 名称
    val sortNo: String?,//  排序
    val tripImages: String?,
    val updateTime: String?,
    val updateUserId: String?
) : Parcelable {

    fun campImagesFormat(): StudiesImages? {
        // Null or empty text returns null without calling JsonSerializer, and any other text is
        // passed to it unchanged.
        if (campImages.isNullOrEmpty()) {
            return null
        }
        return JsonSerializer.fromJson(campImages, StudiesImages::class.java)
    }

    /**
     * Works the same way as campImagesFormat but reads the images field instead.
     */
    fun campRecommendFormat(): StudiesImages? {
        if (images.isNullOrEmpty()) {
            return null
        }
        return JsonSerializer.fromJson(images, StudiesImages::class.java)
    }

    /**
     * 0 means no special objects, such as file descriptors, are flattened into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back in exactly
        // this sequence. Adding or moving a field needs the same change in both places, or values
        // shift into the wrong properties.
        out.writeString(this.campImages)
        out.writeString(this.cityNo)
        out.writeString(this.createTime)
        out.writeString(this.createUserId)
        out.writeString(this.details)
        out.writeString(this.id)
        out.writeString(this.images)
        out.writeString(this.infoImages)
        out.writeString(this.listImages)
        out.writeString(this.name)
        out.writeString(this.sortNo)
        out.writeString(this.tripImages)
        out.writeString(this.updateTime)
        out.writeString(this.updateUserId)
    }

    /**
     * Naming the companion CREATOR lets Android find this Parcelable.Creator when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<StudiesCamp> {
        /**
         * Each readString returns the next written string or null, and the results fill the
         * constructor parameters from left to right.
         */
        override fun createFromParcel(parcel: Parcel): StudiesCamp {
            return StudiesCamp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an all-null array of the requested size for Parcel array reads.
         */
        override fun newArray(size: Int): Array<StudiesCamp?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Holds one selectable tab or filter option and carries it between Android components through
 * Parcel. Fields are written and read back in one fixed order, with isSelected stored as an int.
 */
package com.welvenex.growup.data

import android.os.Parcel
import android.os.Parcelable
import app.common.AppUtilsKt.isNotNullOrBlank

data class TabLabel(
    var attrKeyId: String? = "",
    var attrValueId: String? = "",
    var goodsIds: String? = "",
    var name: String? = "",
    var value: String? = "",
    var isSelected: Boolean = false
) : Parcelable {

    fun checkName(): String? {
        // A value of "全部" yields null, so that entry has no name; any other value, including null
        // or empty, is returned unchanged.
        return if (value == "全部") {
            null
        } else {
            value
        }
    }

    fun isScreenSelected(): Boolean {
        return isNotNullOrBlank(attrValueId)
    }

    /**
     * Write order must match createFromParcel's read order, so adding or reordering a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attrKeyId)
        parcel.writeString(attrValueId)
        parcel.writeString(goodsIds)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabLabel> {
        override fun createFromParcel(parcel: Parcel): TabLabel {
            return TabLabel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TabLabel?> {
            return arrayOfNulls(size)
        }
    }
}

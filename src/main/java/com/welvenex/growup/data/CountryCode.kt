/*
 * Holds one country entry: its code, names in several languages, state and timestamps. It can be
 * passed between Android components as a Parcel or through Java serialization. writeToParcel
 * writes the fields in a fixed order and CREATOR reads them back in that same order, so any change
 * to the fields must be made in both places.
 */
package com.welvenex.growup.data

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CountryCode(
    val code: String?,
    val codeName: String?,
    val countryCn: String?,
    val countryEn: String?,
    val countryPinyin: String?,
    val createTime: String?,
    val state: Int?,
    val updateTime: String?,
    var countryName: String?,
) : Parcelable, Serializable, BaseCountry {
    /**
     * Android rebuilds a parcelled CountryCode through this static CREATOR; newArray only
     * allocates a list of null slots.
     */
    companion object CREATOR : Parcelable.Creator<CountryCode> {
        override fun createFromParcel(parcel: Parcel): CountryCode {
            // Kotlin evaluates these arguments left to right, so each read takes the next value
            // that writeToParcel wrote.
            return CountryCode(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks a missing state
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CountryCode?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(code)
            writeString(codeName)
            writeString(countryCn)
            writeString(countryEn)
            writeString(countryPinyin)
            writeString(createTime)
            if (state == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(state)
            }
            writeString(updateTime)
            writeString(countryName)
        }
    }
}

package com.welvenex.growup.data

import android.os.Parcel
import android.os.Parcelable
import app.common.ext.text.isNotNullOrBlank
import app.common.AppUtils
import java.io.Serializable

data class UserChildInfo(
    val id: Long? = null,
    val age: String? = null,
    var birthday: String? = null,
    val channelId: Int? = null,
    val cityNo: String? = null,
    val createTime: String? = null,
    val isReading: Int? = null,
    var nickName: String? = null,
    val sex: Int? = null,
    val updateTime: String? = null,
    val userId: Long? = null
) : Parcelable, Serializable {

    fun birthdayFormat(): String {
        val birthday = this.birthday
        if (birthday == null) {
            return ""
        }
        return AppUtils.formatDate(birthday, "yyyy年MM月dd日")
    }

    // 是否女宝
    fun isGirl(): Boolean {
        return sex != null && sex == 1
    }

    // Nullable numbers are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(age)
        parcel.writeString(birthday)
        if (channelId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(channelId)
        }
        parcel.writeString(cityNo)
        parcel.writeString(createTime)
        if (isReading == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isReading)
        }
        parcel.writeString(nickName)
        if (sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sex)
        }
        parcel.writeString(updateTime)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
    }

    // 是否有昵称
    fun isHasNickName(): Boolean {
        return isNotNullOrBlank(nickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserChildInfo> {
        override fun createFromParcel(parcel: Parcel): UserChildInfo {
            return UserChildInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserChildInfo?> {
            return arrayOfNulls(size)
        }
    }
}

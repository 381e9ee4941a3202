/*
 * Item type for the curriculum learning list that is also Parcelable: writeToParcel stores only
 * the int type, and CREATOR reads that one int back to rebuild a CurriculumLearn. The write and
 * read sides must stay in the same order and count of values for a round trip to keep the type.
 */
package com.welvenex.growup.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 学程学习 - item type（基类）
 */
public class CurriculumLearn implements MultiItemData, Parcelable {


    public static final Companion Companion = new Companion(null);

    /**
     * 学程列表数据 - item type
     */
    public static final int TYPE_LESSON = 0;
    /**
     * Constants run 0 to 3, so TYPE_FOOTER is 3.
     */
    public static final int TYPE_LESSON_LEFT = TYPE_LESSON + 1;
    public static final int TYPE_LESSON_RIGHT = TYPE_LESSON + 2;
    public static final int TYPE_FOOTER = TYPE_LESSON + 3;

    private int type;

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds a plain int and no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<CurriculumLearn> CREATOR;

    static {
        CREATOR = new Parcelable.Creator<CurriculumLearn>() {

            // Reads exactly the one int that writeToParcel wrote; for example, a footer item
            // written as 3 comes back with getMultiItemType 3.
            public CurriculumLearn createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CurriculumLearn(parcel.readInt());
            }

            // Used by Android to size arrays of this type when unparcelling; the slots start out
            // null.
            public CurriculumLearn[] newArray(int size) {
                return new CurriculumLearn[size];
            }
        };

    }

    public CurriculumLearn(int type) {
        this.type = type;
    }

    @Override
    public int getMultiItemType() {
        return type;
    }

    // Default-argument constructor: bit 0 of mask selects the default type TYPE_FOOTER
    public CurriculumLearn(int type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 yields 3 (TYPE_FOOTER), mask 0 keeps the passed type.
        this((mask & 1) != 0 ? TYPE_FOOTER : type);
    }

    public CurriculumLearn() {
        // With no argument the item is a footer, type 3.
        this(TYPE_FOOTER);
    }

    /**
     * Writes the item type into the parcel.
     *
     * @param out The {@link Parcel} object to write the fields into.
     * @param flags
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(type);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

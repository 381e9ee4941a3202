/*
 * Turns values Room cannot store directly into column values: a Calendar becomes its epoch
 * milliseconds, and each list type becomes a JSON string through JsonSerializer. Each conversion
 * uses a TypeToken subclass that fixes the element type. Every list writer treats null input as an
 * empty list, and every list reader replaces a null result with an empty list. Stored columns and
 * read fields therefore stay non-null even for NULL cells.
 */
package com.welvenex.growup.data.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.TypeConverter;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.data.DictionaryData;
import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.data.Studies;

import com.welvenex.growup.utils.JsonSerializer;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public final class Converters {

    // --- Calendar <-> Long ---

    @TypeConverter
    public final long calendarToDateStamp(@NonNull Calendar calendar) {
        // Fails at once with an error naming the parameter if a null Calendar arrives.
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        return calendar.getTimeInMillis();
    }

    @TypeConverter
    @NonNull
    public final Calendar dateStampToCalendar(long value) {
        // Only the instant is restored, in the default time zone and locale; for example, 0 gives
        // the epoch instant shown in the current zone, whatever zone it was saved from.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(value);
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance().apply { timeInMillis = value }");
        return calendar;
    }

    // --- List<DictionaryData> <-> String ---

    @TypeConverter
    @NonNull
    public final String listDictionaryDataToString(@Nullable List<DictionaryData> data) {
        // A TypeToken subclass is used because a plain List class literal would lose the
        // DictionaryData element type.
        Type type = new Converters$listDictionaryDataToString$type$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<DictionaryData>>() {}.type");
        // Null is serialized as Kotlin's shared EmptyList, so a missing list is stored the same
        // way as an empty one.
        return JsonSerializer.toJson(data == null ? EmptyList.INSTANCE : data, type);
    }

    @TypeConverter
    @NonNull
    public final List<DictionaryData> stringToListDictionaryData(@Nullable String data) {
        Type type = new Converters$stringToListDictionaryData$type$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<DictionaryData>>() {}.type");

        // A NULL cell is handed to the parser as an empty string.
        List list = (List) JsonSerializer.fromJson(data == null ? "" : data, type);
        // A null parse result becomes the read-only EmptyList, so callers must copy the list
        // before adding elements to it.
        return list == null ? EmptyList.INSTANCE : list;
    }

    // --- List<PictureBooks> <-> String ---

    @TypeConverter
    @NonNull
    public final String listPictureBooksToString(@Nullable List<PictureBooks> data) {
        Type type = new Converters$listPictureBooksToString$type$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<PictureBooks>>() {}.type");
        return JsonSerializer.toJson(data == null ? EmptyList.INSTANCE : data, type);
    }

    @TypeConverter
    @NonNull
    public final List<PictureBooks> stringToListPictureBooks(@Nullable String data) {
        // Reading and writing use separate token classes, so both must name PictureBooks for a
        // round trip to give back the same element type.
        Type type = new Converters$stringToListPictureBooks$type$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<PictureBooks>>() {}.type");

        List list = (List) JsonSerializer.fromJson(data == null ? "" : data, type);
        return list == null ? EmptyList.INSTANCE : list;
    }

    // --- List<Studies> <-> String ---

    @TypeConverter
    @NonNull
    public final String listStudiesToString(@Nullable List<Studies> data) {
        Type type = new Converters$listStudiesToString$type$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<Studies>>() {}.type");
        // Same null handling as the DictionaryData writer, with the Studies token.
        return JsonSerializer.toJson(data == null ? EmptyList.INSTANCE : data, type);
    }

    @TypeConverter
    @NonNull
    public final List<Studies> stringToListStudies(@Nullable String data) {
        Type type = new Converters$stringToListStudies$type$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<Studies>>() {}.type");

        List list = (List) JsonSerializer.fromJson(data == null ? "" : data, type);
        return list == null ? EmptyList.INSTANCE : list;
    }

    // --- List<Curriculum> <-> String ---

    @TypeConverter
    @NonNull
    public final String listCurriculumToString(@Nullable List<Curriculum> data) {
        // Curriculum lists follow the same pattern; changing the element class means updating this
        // token and the reader's together.
        Type type = new Converters$listCurriculumToString$type$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<Curriculum>>() {}.type");
        return JsonSerializer.toJson(data == null ? EmptyList.INSTANCE : data, type);
    }

    @TypeConverter
    @NonNull
    public final List<Curriculum> stringToListCurriculum(@Nullable String data) {
        Type type = new Converters$stringToListCurriculum$type$1().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<Curriculum>>() {}.type");

        // As in the other readers, a NULL cell ends as EmptyList, never null.
        List list = (List) JsonSerializer.fromJson(data == null ? "" : data, type);
        return list == null ? EmptyList.INSTANCE : list;
    }
}

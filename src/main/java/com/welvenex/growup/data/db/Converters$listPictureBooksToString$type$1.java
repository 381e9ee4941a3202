/*
 * Captures List<PictureBooks> as a runtime Type, which erasure would otherwise lose, for JSON
 * writing.
 */
package com.welvenex.growup.data.db;

import com.welvenex.growup.data.PictureBooks;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$listPictureBooksToString$type$1 extends TypeToken<List<? extends PictureBooks>> {
}

/*
 * Captures List<DictionaryData> as a runtime Type so such JSON can be parsed.
 */
package com.welvenex.growup.data.db;

import com.welvenex.growup.data.DictionaryData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$stringToListDictionaryData$type$1 extends TypeToken<List<? extends DictionaryData>> {
}

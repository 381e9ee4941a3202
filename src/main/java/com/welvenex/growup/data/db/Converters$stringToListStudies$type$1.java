/*
 * Captures List<Studies> as a runtime Type so study JSON can be parsed.
 */
package com.welvenex.growup.data.db;

import com.welvenex.growup.data.Studies;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$stringToListStudies$type$1 extends TypeToken<List<? extends Studies>> {
}

/*
 * Captures List<Curriculum> as a runtime Type so curriculum JSON can be parsed.
 */
package com.welvenex.growup.data.db;

import com.welvenex.growup.data.Curriculum;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$stringToListCurriculum$type$1 extends TypeToken<List<? extends Curriculum>> {
}

/*
 * Captures List<Studies> as a runtime Type for writing study lists as JSON.
 */
package com.welvenex.growup.data.db;

import com.welvenex.growup.data.Studies;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$listStudiesToString$type$1 extends TypeToken<List<? extends Studies>> {
}

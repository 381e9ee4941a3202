/*
 * Groups an optional list of image strings with optional text and a movie value.
 */
package com.welvenex.growup.data

data class StudiesImages(val imgs: List<String>?, val text: String?, val movie :String?)

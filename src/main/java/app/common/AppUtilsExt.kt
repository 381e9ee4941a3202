@file:JvmName("AppUtilsExt")

package app.common

/** Kotlin extension forms of the predicates in [AppUtilsKt]. */
fun CharSequence?.isNotNullOrBlank(): Boolean = AppUtilsKt.isNotNullOrBlank(this)

fun Collection<*>?.isNotEmptyCollection(): Boolean = AppUtilsKt.isNotEmptyCollection(this)

/*
 * Null and emptiness checks used during conversion. Each getOrDie variant returns the value or the
 * converted list, and throws ConvertException naming the binding when it is null. getNotEmptyOrDie
 * also rejects an empty list.
 */
package com.zalsavel.legacy.model.converter

import com.zalsavel.legacy.data.exception.ConvertException

infix fun <T : Any> T?.getOrDie(binding: String): T = this
    ?: throw ConvertException("'$binding' must not be null")

fun <T : Any, R : Any> List<T>?.maybeConvert(converter: (T) -> R): List<R>? = this?.map(converter)

fun <T : Any, R : Any> List<T>?.getOrDie(
    converter: (T) -> R,
    binding: String
): List<R> = maybeConvert(converter)
    ?: throw ConvertException("'$binding' must not be null")

fun <T : Any> List<T>?.getNotEmptyOrDie(binding: String): List<T> {
    val list = getOrDie(binding)
    if (list.isEmpty()) throw ConvertException("'$binding' must not be empty")
    return list
}

@JvmName("getOrDieOf")
fun <T : Any> getOrDie(value: T?, nonNullableFields: String): T = value.getOrDie(nonNullableFields)

/*
 * Extensions that run Dto.convert and post-process the result, either through a converter or by
 * collecting non-null list results.
 */
@file:JvmName("DtoKt")

package com.zalsavel.legacy.data.network.api.response.base

fun <T, D : Dto<T>, R> D.convert(converter: (T) -> R): R {
    val raw = convert()
    return converter(raw)
}

/**
 * A null list gives an empty list; null items and null conversion results are skipped, so the
 * result never holds null.
 */
fun <T : Any> List<Dto<T?>?>?.convert(): List<T> {
    if (this == null) return emptyList()

    val result = ArrayList<T>()

    forEach { item ->
        item?.convert()?.let { item: T ->
            result.add(item)
        }
    }

    return result
}

/**
 * Also skips items whose converter returns null.
 */
fun <T : Any, R : Any> List<Dto<T?>?>?.convert(converter: (T) -> R?): List<R> {
    if (this == null) return emptyList()

    val result = ArrayList<R>()

    forEach { item ->
        item?.convert()
                ?.let { item: T ->
                    converter(item)
                }
                ?.let { item ->
                    result.add(item)
                }
    }

    return result
}

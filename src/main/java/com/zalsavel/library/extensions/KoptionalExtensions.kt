/*
 * Maps an Optional's content into a new Optional, passing it as nullable so the mapper also runs
 * on None, either singly or for each Observable item.
 */
package com.zalsavel.library.extensions

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Observable

fun <T : Any, R : Any> Optional<out T>.map(mapper: (T?) -> R): Optional<R> {
  return toNullable().let(mapper).toOptional()
}

fun <T : Any, R : Any> Observable<Optional<T>>.mapOptional(mapper: (T?) -> R): Observable<Optional<R>> = map { it.map(mapper) }

/*
 * Emits a value only while the emitter is not disposed.
 */
package com.zalsavel.base.data.storage.extensions

import io.reactivex.ObservableEmitter

@PublishedApi
internal inline fun <T : Any> ObservableEmitter<T>.safeOnNext(value: T) {
    if (!isDisposed) onNext(value)
}

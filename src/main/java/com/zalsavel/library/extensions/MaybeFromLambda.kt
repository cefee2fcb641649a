package com.zalsavel.library.extensions

import io.reactivex.Maybe

/** The lambda's value at subscription; a null value completes empty. */
fun <T : Any> (() -> T?).maybe(): Maybe<T> = Maybe.fromCallable(this)

package com.zalsavel.extension.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers that code takes from DI instead of naming [kotlinx.coroutines.Dispatchers].
 */
interface DispatcherProvider {
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
    val mainImmediate: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
}

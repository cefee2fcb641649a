package com.zalsavel.extension.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 *  An implementation of Dispatcher Provider. The class stores the default, IO and unconfined
 *  dispatchers once and shares them. Use [Dispatchers] for build-in dispatchers.
 *
 */
class DefaultDispatcherProvider : DispatcherProvider {

    /**
     * Default, IO and unconfined are read once when this provider is constructed.
     */
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val unconfinedDispatcher: CoroutineDispatcher = Dispatchers.Unconfined

    override val default: CoroutineDispatcher get() = defaultDispatcher
    override val io: CoroutineDispatcher get() = ioDispatcher
    /**
     * Main and its immediate variant are read from Dispatchers on every access rather than stored
     * in fields.
     */
    override val main: CoroutineDispatcher get() = Dispatchers.Main
    override val mainImmediate: CoroutineDispatcher get() = Dispatchers.Main.immediate
    override val unconfined: CoroutineDispatcher get() = unconfinedDispatcher
}

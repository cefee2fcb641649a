/*
 * Binds one shared DefaultDispatcherProvider instance as the DispatcherProvider dependency.
 */
package com.zalsavel.extension.coroutines

import toothpick.config.Module

class DispatcherProviderModule : Module() {
    init {
        bind(DispatcherProvider::class.java).toInstance(DefaultDispatcherProvider())
    }
}

/*
 * Opens a short-lived fingerprint subscope that binds FingerprintStorage to its preferences-backed
 * implementation, then runs the caller's block inside it and closes it.
 */
package com.zalsavel.feature.fingerprint.di

import com.zalsavel.feature.fingerprint.data.FingerprintStorage
import com.zalsavel.feature.fingerprint.data.FingerprintStorageImpl
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class FingerprintScope @Inject constructor(val parentScope: Scope) {

    private fun createModule() = module {
        bind<FingerprintStorage>().toClass<FingerprintStorageImpl>()
    }

    /**
     * The scope is closed right after block returns, so every lookup from it must happen inside
     * block.
     */
    internal fun install(block: Scope.() -> Unit) {
        parentScope.openSubScope("fingerprint")
            .installModules(createModule())
            .also(block)
            .close()
    }

    companion object
}
